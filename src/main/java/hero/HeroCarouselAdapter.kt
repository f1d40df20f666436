package hero

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.HeroCarouselItemViewBinding
import media.FallbackImage
import media.MediaType
import media.RemoteImage
import model.HeroTeaser
import za.co.ellevio.kfm945.R

class HeroCarouselAdapter(val onClick: (HeroTeaser) -> Unit) :
    ListAdapter<HeroTeaser, HeroViewHolder>(DIFF_CALLBACK) {

    private companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HeroTeaser>() {

            // Items are matched by subtitle alone, so two teasers with the same subtitle count as
            // one item when diffing. A change in any other field then rebinds that row instead of
            // replacing it.
            override fun areItemsTheSame(oldItem: HeroTeaser, newItem: HeroTeaser): Boolean =
                oldItem.subTitle == newItem.subTitle

            override fun areContentsTheSame(oldItem: HeroTeaser, newItem: HeroTeaser): Boolean =
                oldItem == newItem

        }

    }

    // With two or more teasers the pager loops endlessly.
    override fun getItemCount(): Int {
        val listSize = currentList.size
        // Int.MAX_VALUE pages are reported and then wrapped with modulo in onBindViewHolder. An
        // empty list or a single teaser is shown as is.
        return if (listSize < 2) listSize else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroViewHolder {
        return HeroViewHolder(
            HeroCarouselItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }

    override fun onBindViewHolder(holder: HeroViewHolder, position: Int) {
        // Maps the virtual page back into the list. For example, position 7 with 3 teasers binds
        // item 1. The empty check keeps modulo from dividing by zero.
        val index = if (currentList.isEmpty()) 0 else position % currentList.size
        val heroItem = getItem(index)

        with(holder.binding) {
            heading.apply {
                isVisible = !heroItem.heading.isNullOrBlank()
                text = heroItem.heading ?: ""
            }

            subTitle.apply {
                isVisible = !heroItem.subTitle.isNullOrBlank()
                text = heroItem.subTitle ?: ""
            }

            liveIndicatorBadge.root.isVisible = heroItem.content.type == MediaType.VIDEO_LIVESTREAM

            when (val imageResource = heroItem.image) {
                is RemoteImage -> {
                    // The page shows this teaser's image only: the last teaser's picture goes, and a
                    // listener or load of the last teaser (the tag no longer its image) gives up.
                    imageView.tag = imageResource
                    imageView.setImageDrawable(null)
                    // Loading is handed to the listener, which runs before the image view next
                    // draws.
                    imageView.viewTreeObserver.addOnPreDrawListener(
                        HeroImagePreDrawListener(imageView, holder, imageResource)
                    )
                }
                FallbackImage -> {
                    // A remote image still loading for this recycled holder's last teaser no longer
                    // belongs here (HeroImagePreDrawListener shows it only while the tag is its image).
                    imageView.tag = null
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.im_fallback_image
                        )
                    )
                }
            }

            // With BOTTOM_TOP the first color is at the bottom, so the gradient runs from
            // lighten(0.6f) at the bottom to lighten(0f) at the top.
            coloredGradient.background = null
            heroItem.color?.let { colorHex ->
                val startColor = colorHex.lighten(0.6f)
                val endColor = colorHex.lighten(0f)
                // Color.parseColor throws on a string it cannot read. The error is logged and the
                // background is left empty.
                try {
                    coloredGradient.background =
                        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                            Color.parseColor(startColor),
                            Color.parseColor(endColor)))
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to parse color", e)
                }
            }

            // Reports the teaser bound here, not the raw pager position.
            root.setOnClickListener { holder.onClick(heroItem) }
        }
    }

}
