package app.task.ad.ui

import androidx.lifecycle.Observer
import app.ads.data.AdResult

// Keeps the plaque ad live data observed without reacting to its values
val EmptyObserver = object : Observer<AdResult<Boolean>> {
    override fun onChanged(result: AdResult<Boolean>) {

    }
}
