/*
 * Exercises AgreementState's two flags through their setters and getters. behaviorDump1 must be
 * false when both flags are false and true when either one is set. Both flags are cleared first
 * because AgreementState is a singleton whose values may be left over from earlier code.
 */
package app.agreement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementStateTest {

    @Test
    public void agreementFlagsAreKeptInTheSettingsAndEitherCountsAsOpened() {
        AgreementState state = AgreementState.INSTANCE;
        state.setOpenUserAgreement(false);
        state.setOpenAgreementPrivacy(false);
        assertFalse(state.behaviorDump1());
        state.setOpenAgreementPrivacy(true);
        assertTrue(state.isOpenAgreementPrivacy());
        assertFalse(state.isOpenUserAgreement());
        assertTrue(state.behaviorDump1());
        state.setOpenAgreementPrivacy(false);
        state.setOpenUserAgreement(true);
        assertTrue(state.isOpenUserAgreement());
        assertTrue(state.behaviorDump1());
    }
}
