package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the binding pages: inflates the page's binding, calls onFirstVisible once on the first resume,
 * and gives a coroutine scope that ends with the view.
 */
abstract class AdEventSender<B : ViewBinding> : Fragment() {

    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    private var firstVisible = true
    private var _viewScope: CoroutineScope? = null
    val viewScope: CoroutineScope
        get() = _viewScope ?: MainScope().also { _viewScope = it }

    val scope: CoroutineScope
        get() = viewScope

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = onCreateDatabinding(inflater, container)
        _binding = b
        return b.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    open fun onFirstVisible() {
    }

    open fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    open fun `_$_clearFindViewByIdCache`() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewScope?.cancel()
        _viewScope = null
    }
}
