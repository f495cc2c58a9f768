/*
 * Singleton that records whether the user agreement and the privacy agreement have been opened,
 * storing each as a boolean in SettingsStore under its own decoded key. The getters read the store
 * and default to false. The setters update a static field and then the store.
 */
package app.agreement;

import app.cache.store.SettingsStore;

import app.encoding.StringDecoder;
import app.encoding.StringDecoder2;

public final class AgreementState {

    public final static AgreementState INSTANCE = new AgreementState();

    private static boolean isOpenUserAgreement = false;

    private static boolean isOpenAgreementPrivacy = false;

    private AgreementState() {
    }

    /**
     * 已打开隐私协议
     * @return 已经打开？
     */
    public final boolean isOpenAgreementPrivacy() {
        // Reads the same key and decoder pair that setOpenAgreementPrivacy writes, so the two must
        // change together.
        return SettingsStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{},
                238), false);
    }

    /**
     * 已打开用户协议
     * @return 已经打开？
     */
    public final boolean isOpenUserAgreement() {
        return SettingsStore.INSTANCE.getBoolean(StringDecoder.decode(
                new byte[]{}, 101), false);
    }

    /**
     * 设置是否已经打开隐私协议
     */
    public final void setOpenAgreementPrivacy(boolean open) {
        isOpenAgreementPrivacy = open;
        SettingsStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{},
                238), open);
    }

    /**
     * 设置是否已经打开用户协议
     */
    public final void setOpenUserAgreement(boolean open) {
        isOpenUserAgreement = open;
        SettingsStore.INSTANCE.putBoolean(StringDecoder.decode(
                new byte[]{}, 101), open);
    }

    /**
     * 协议中的一个打开即认为已打开
     * @return 是否已打开协议内容
     */
    public final boolean behaviorDump1() {
        // True once either flag is set. The user agreement is read first, and the privacy read is
        // skipped when it is already true.
        return isOpenUserAgreement() || isOpenAgreementPrivacy();
    }
}
