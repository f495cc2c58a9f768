package lockscreen.style.charge;

import app.ad.jump.style.JumpController;

/** The charge scene that PowerTrigger opens. */
public final class ChargeStyleFragment extends JumpController {
}
