package lib.fragment.core;

import androidx.fragment.app.Fragment;

/** Base of the pages that RouteActivity shows. */
public abstract class BaseFragment extends Fragment {
}
