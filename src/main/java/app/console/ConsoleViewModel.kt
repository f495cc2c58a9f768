package app.console

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding.ui.DebugSettings

/** The console's debug state: whether the app runs in debug mode (DebugSettings). */
class ConsoleViewModel : ViewModel() {
    val debugable = MutableLiveData<Boolean>()

    // reads the app's debug flag into the page's state
    suspend fun syncData() {
        debugable.value = DebugSettings.debugOn
    }

    // hands the page's debug state back to the app
    fun syncDebugState() {
        DebugSettings.debugOn = debugable.value == true
    }
}
