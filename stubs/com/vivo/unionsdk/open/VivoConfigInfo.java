package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's init options (vivo union SDK, not served). */
public class VivoConfigInfo {
    public boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
