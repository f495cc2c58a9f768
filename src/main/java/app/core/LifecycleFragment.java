package app.core;

import androidx.fragment.app.Fragment;

/** Base of the pages that other modules build and hand out as fragments (the web page). */
public abstract class LifecycleFragment extends Fragment {
}
