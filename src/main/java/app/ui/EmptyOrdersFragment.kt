package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cartpk.android1.R

/** Shown in place of the order list when the customer has no orders yet. */
class EmptyOrdersFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.text = getString(R.string.no_orders_yet)
        view.setPadding(48, 48, 48, 48)
        return view
    }
}
