/*
 * Casts an untyped object to the raw OutcomeReceiver type, throwing ClassCastException on a
 * mismatch.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCast {

    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
