package app.databinding.mapper;

import app.client.main.R;

/** Layout ids of the scene pages. */
public final class ResourceIds2 {
    public static final int n_l_scenes_btn_guide = R.layout.n_l_scenes_btn_guide;

    private ResourceIds2() {
    }
}
