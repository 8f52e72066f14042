/*
 * Shows one row per playlist. A connection row gets its playlist name, a tint colour and, for
 * ONESTREAM and XSTREAM logins, a type badge. A CustomModel titled "Add Playlist" is drawn as the
 * add-playlist entry. Each bind first sets the badge sizes for compact or normal mode, then fills
 * in the content, then attaches click and focus listeners. Focus enlarges the row through
 * FocusAnimator and reports the focused item, while a click reports the item at the row's current
 * adapter position.
 */
package adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPlaylistBinding
import app.extensions.StringUtils
import app.extensions.scaleWidth
import app.extensions.setBottomMarginScaled
import app.extensions.setMarginEndScaled
import app.extensions.setSizeScaled
import com.cylalix.stream.R
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import download.FocusAnimator

// The type badge and its background by their layout ids (R.id.imgPlayListType, imgPlayListTypeBg).
private val RowPlaylistBinding.imgPlayListType get() = typeImage
private val RowPlaylistBinding.imgPlayListTypeBg get() = typeBgImage

/**
 * playList is kept by reference and read by position on each bind, click and focus, so a change to
 * the caller's list shows only after the adapter is notified.
 */
class PlaylistAdapter(private val activity: Activity, private val compact: Boolean, private val playList: ArrayList<BaseModel>,
	private val onPlaylistFocusListener: (item: BaseModel) -> Unit, private val onPlaylistClickListener: (item: BaseModel) -> Unit) : RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder>() {

	override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
		holder.bind(position, playList[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
		return PlaylistHolder(RowPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun getItemCount() = playList.size

	inner class PlaylistHolder(val binding: RowPlaylistBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(position: Int, dataModel: BaseModel) {
			applyLayout()

			if (dataModel is CustomModel) {
				val systemLogin: CustomModel = dataModel
				// The add entry is recognised by comparing the title text, not by a separate type,
				// so only a CustomModel whose title is exactly this string gets the add icon,
				// label and tint.
				if (systemLogin.title == "Add Playlist") {
					binding.profileImage.setImageResource(R.drawable.ic_playlist_add_playlist)
					binding.nameText.text = activity.resources.getString(R.string.add_playlist)
					binding.playlistBgImage.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(activity.resources, R.color.background2, null))
					binding.profileImage.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(activity.resources, R.color.background2, null))
				}

				// A CustomModel row never shows the type badge, whatever its title.
				binding.imgPlayListTypeBg.visibility = View.GONE
			} else if (dataModel is ConnectionInfoModel) {
				binding.profileImage.setImageResource(R.drawable.ic_playlist_profile)
				binding.nameText.text = StringUtils.toDisplayText(dataModel.playlistName)
				// When profileColor is null, a fixed default colour string is parsed instead, and
				// the same colour tints both the background and the profile image.
				binding.playlistBgImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))
				binding.profileImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))

				// Only ONESTREAM and XSTREAM logins show a badge; any other login type hides the
				// badge background, so a recycled row does not keep an earlier badge.
				when (dataModel.loginType) {
					PSLoginType.ONESTREAM -> {
						binding.imgPlayListTypeBg.visibility = View.VISIBLE
						binding.imgPlayListType.setImageResource(R.drawable.ic_playlist_1stream)
					}

					PSLoginType.XSTREAM -> {
						binding.imgPlayListTypeBg.visibility = View.VISIBLE
						binding.imgPlayListType.setImageResource(R.drawable.ic_playlist_xstream)
					}

					else -> binding.imgPlayListTypeBg.visibility = View.GONE
				}
			}

			// Listeners are replaced on every bind; the handlers read the row's position when they
			// fire, not at bind time.
			binding.rootLayout.setOnClickListener { onItemClicked(this) }
			binding.rootLayout.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(this, hasFocus) }
		}

		private fun onItemClicked(holder: PlaylistHolder) {
			onPlaylistClickListener(playList[holder.absoluteAdapterPosition])
		}

		private fun onFocusChanged(holder: PlaylistHolder, hasFocus: Boolean) {
			// The focus callback fires only when focus is gained; losing focus only clears the
			// selected state and the scale.
			if (hasFocus) onPlaylistFocusListener(playList[holder.absoluteAdapterPosition])
			holder.binding.nameText.isSelected = hasFocus
			// A focused row is scaled to 1.4 times its size, and it returns to 1 when focus
			// leaves.
			FocusAnimator.scaleView(holder.binding.rootLayout, if (hasFocus) 1.4f else 1f)
		}

		/**
		 * Runs on every bind, so recycled rows get the sizes for the current mode. Compact mode
		 * also clears the row's top and bottom margins and sets both side margins to a scaled 20.
		 */
		fun applyLayout() {
			if (compact) {
				binding.apply {
					(rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
						topMargin = 0
						bottomMargin = 0
						marginStart = scaleWidth(20)
						marginEnd = scaleWidth(20)
					}
					imgPlayListTypeBg.apply {
						setSizeScaled(80)
						setMarginEndScaled(35)
						setBottomMarginScaled(5)
					}
					// setPadding takes raw pixels, so this 8, like the 5 in normal mode, is not
					// scaled the way the sizes and margins above are.
					imgPlayListType.setPadding(8, 8, 8, 8)
				}
			} else {
				binding.apply {
					imgPlayListTypeBg.apply {
						setSizeScaled(50)
						setMarginEndScaled(20)
						setBottomMarginScaled(10)
					}
					imgPlayListType.setPadding(5, 5, 5, 5)
				}
			}
		}
	}
}
