/*
 * Checks that a ResultReceiverParcel written to a Parcel and read back through CREATOR still
 * routes results to the instance that was written, whether sent through the copy or through a
 * proxy over its binder. It also checks that a receiver read from a null binder drops results.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverParcelTest {
    /**
     * Filled by the original's onReceiveResult as "code:value" strings, so 7 and "local" become
     * "7:local". JUnit builds a fresh test instance per test, so each test starts with an empty
     * list.
     */
    private final List<String> received = new ArrayList<>();
    private final ResultReceiverParcel original = new ResultReceiverParcel(Parcel.obtain()) {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            received.add(resultCode + ":" + resultData.getString("key"));
        }
    };

    private static Bundle data(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    private ResultReceiverParcel throughParcel(ResultReceiverParcel receiver) {
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the start of what writeToParcel just wrote, not
        // from the end of the data.
        parcel.setDataPosition(0);
        return ResultReceiverParcel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void resultSentThroughAParcelReachesTheOriginal() {
        throughParcel(original).sendResult(7, data("local"));
        assertEquals(List.of("7:local"), received);
    }

    @Test
    public void resultSentThroughAProxyArrives() throws Exception {
        ResultReceiverParcel copy = throughParcel(original);
        // Goes through the IResultReceiver proxy over the copy's binder rather than through
        // sendResult.
        new IResultReceiver.Stub.Proxy(copy.receiver.asBinder()).onReceiveResult(3, data("remote"));
        assertEquals(List.of("3:remote"), received);
    }

    @Test
    public void receiverReadWithANullBinderDropsResults() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        ResultReceiverParcel receiver = ResultReceiverParcel.CREATOR.createFromParcel(parcel);
        receiver.sendResult(1, data("lost"));
        // The original never ran, so the result reached nothing.
        assertTrue(received.isEmpty());
    }
}
