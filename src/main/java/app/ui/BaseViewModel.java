package app.ui;

import androidx.lifecycle.ViewModel;

/** Base of the pages' view models (BaseBindingActivity's VM). */
public abstract class BaseViewModel extends ViewModel {
}
