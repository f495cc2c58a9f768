package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import lib.fragment.core.BaseFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base of the debug console pages: the page builds its rows, each row reads its state, and the page's list shows
 * each row's title and state (a row whose state can't be read shows the error).
 */
abstract class BaseConsoleFragment : BaseFragment() {
    /** One console row: a title and the state it reads. */
    abstract class ConsoleItem(var title: CharSequence) {
        val desc: CharSequence = ""

        abstract fun getState(p0: Continuation<in CharSequence>): Any?
    }

    abstract class BaseListItem(title: CharSequence) : ConsoleItem(title)

    abstract fun `buildConsoleItems$proxy_release`(completion: Continuation<in ArrayList<ConsoleItem>>): Any?

    abstract fun getList(): RecyclerView

    abstract fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    fun `addItem$proxy_release`(list: ArrayList<ConsoleItem>, item: ConsoleItem) {
        list.add(item)
    }

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateRootBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getList()
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val items = suspendCoroutineUninterceptedOrReturn<ArrayList<ConsoleItem>> { `buildConsoleItems$proxy_release`(it) }
            val rows = items.map { item ->
                val state = try {
                    suspendCoroutineUninterceptedOrReturn<CharSequence?> { item.getState(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.toString()
                }
                item.title to state
            }
            list.adapter = RowAdapter(rows)
        }
    }

    private class RowAdapter(val rows: List<Pair<CharSequence, CharSequence?>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = rows[position].first
            (holder.itemView.findViewById<View>(android.R.id.text2) as TextView).text = rows[position].second
        }

        override fun getItemCount(): Int = rows.size
    }
}
