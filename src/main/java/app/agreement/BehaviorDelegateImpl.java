/*
 * Answers the startup SDK's behavior query with AgreementState's first behavior flag.
 */
package app.agreement;

import app.api.Behavior;

public final class BehaviorDelegateImpl extends Behavior {
    @Override
    public boolean behavior1() {
        return AgreementState.INSTANCE.behaviorDump1();
    }

}
