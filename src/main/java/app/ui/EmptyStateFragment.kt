package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.widget.ImageView
import app.databinding2.TitleButtonBinding
import app.ui.dialogs.PlaceholderHolder
import com.cartpk.android1.R

/**
 * Shown over a list with nothing in it: an image, a title and a subtitle from the arguments
 * emptyFragmentDrawableId, emptyFragmentTitleId and emptyFragmentSubtitleId, and a continue
 * shopping button unless hideContinueShoppingBtn is set.
 */
class EmptyStateFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TitleButtonBinding>(inflater, R.layout.fragment_empty, container, false)
        val args = requireArguments()
        binding.root.findViewById<ImageView>(R.id.animation_view).setImageResource(args.getInt("emptyFragmentDrawableId"))
        binding.setTitle(args.getString("emptyFragmentTitleId"))
        binding.setSubtitle(args.getString("emptyFragmentSubtitleId"))
        binding.setSelected(args.getBoolean("hideContinueShoppingBtn"))
        binding.setItem(PlaceholderHolder())
        return binding.root
    }
}
