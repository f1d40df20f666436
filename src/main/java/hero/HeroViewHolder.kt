/*
 * Holds one carousel page's view binding and the click handler its bound teaser invokes.
 */
package hero

import androidx.recyclerview.widget.RecyclerView
import databinding.HeroCarouselItemViewBinding
import model.HeroTeaser

class HeroViewHolder(val binding: HeroCarouselItemViewBinding, onClick: (HeroTeaser) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    val onClick = onClick

}
