/*
 * Shows a list of clock previews and inserts one native ad row at adapter position 6 once the list
 * holds at least six clocks. getItemCount and getItemViewType define where the ad slot sits, and
 * onBindViewHolder maps adapter positions back to list indices before binding. Each preview is
 * sized from mWidth and filled by setDigitalClock or setAnalogClock, which look up styles in
 * Common's tables by clockID and apply texture shaders and sizes. The background comes from a
 * drawable resource or a content URI, and taps report the clock and its list index through
 * OnItemAnalogClock.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.ImageDecoder
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAdsBinding
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemCustomClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.utils.Common

/**
 * mWidth is the pixel width given to each preview, and context must be an Activity because the ad
 * row casts it.
 */
class CustomClockAdapter(
    private var mValues: List<Clocks>, private var mWidth: Int, private var context: Context,
    private val onItemAnalogClock: OnItemAnalogClock,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(val itemBinding: ItemCustomClockBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    inner class AdsHolder(val adsBinding: ItemAdsBinding) :
        RecyclerView.ViewHolder(adsBinding.root)

    interface OnItemAnalogClock {
        fun onItemClick(clock: Clocks, position: Int)
    }

    /**
     * A viewType of 0 builds a clock row and any other value builds an ad row, which matches
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mViewHolder: RecyclerView.ViewHolder
        val mBinding: ItemCustomClockBinding
        if (viewType == 0) {
            mBinding = ItemCustomClockBinding.inflate(LayoutInflater.from(context), parent, false)
            mViewHolder = ViewHolder(mBinding)
        } else {
            val adsBinding = ItemAdsBinding.inflate(LayoutInflater.from(context), parent, false)
            mViewHolder = AdsHolder(adsBinding)
        }
        return mViewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // With eight clocks, adapter position 6 is the ad and position 7 maps to list index 6. The
        // index is captured at bind time for the click listener.
        var currentPosition = viewHolder.adapterPosition
        val typeViewHolder =getItemViewType(currentPosition)
        if (typeViewHolder ==0){
            // items after the ad slot are shifted by one
            if (currentPosition >= 6) currentPosition -= 1
            val mViewHolder = viewHolder as ViewHolder
            val params = mViewHolder.itemBinding.layoutPreview.layoutParams
            // The width loses 15sdp and the height keeps a 161:260 ratio, so a 322 px width gives
            // a 520 px height.
            params.width = mWidth - toSdp(context,15)
            params.height = (mWidth - toSdp(context,15)) * 260 / 161
            mViewHolder.itemBinding.layoutPreview.layoutParams = params
           // Only an explicit true shows a clock face, and null or false hides both faces in the
           // else branch.
           if (mValues[currentPosition].showClock == true){
                    // Any value other than "DIGITAL_CLOCK" selects the analog face, and a null
                    // clock here throws.
                    if (mValues[currentPosition].clock!! =="DIGITAL_CLOCK"){
                         setDigitalClock(mValues[currentPosition], mViewHolder.itemBinding)
                        mViewHolder.itemBinding.layoutDigitalClock.visibility =View.VISIBLE
                        mViewHolder.itemBinding.itemImgAnalog.visibility =View.GONE
                    }
                    else{
                        mViewHolder.itemBinding.layoutDigitalClock.visibility =View.GONE
                        mViewHolder.itemBinding.itemImgAnalog.visibility =View.VISIBLE
                         setAnalogClock(mValues[currentPosition], mViewHolder.itemBinding)
            }

                // When font is null, the date and battery views keep whatever typeface they
                // already had.
                if (mValues[currentPosition].font != null){
                    mViewHolder.itemBinding.tvDate.typeface = ResourcesCompat.getFont(context,mValues[currentPosition].font!!)
                    mViewHolder.itemBinding.tvBattery.typeface = ResourcesCompat.getFont(context,mValues[currentPosition].font!!)
                }
                // A resource background takes priority over backgroundURI, and the URI image is
                // decoded on the main thread on every bind.
                if(mValues[currentPosition].background != null){
                    mViewHolder.itemBinding.imgBackground.setBackgroundResource(mValues[currentPosition].background!!)
                }else{
                    if (mValues[currentPosition].backgroundURI != null){
                        val uri: Uri = Uri.parse(mValues[currentPosition].backgroundURI!!)
                        // ImageDecoder is used on API 28 and above, and the MediaStore call is
                        // used below that.
                        val bitmap =if (Build.VERSION.SDK_INT >= 28) {
                            val source =
                                ImageDecoder.createSource(context.contentResolver, uri)
                            ImageDecoder.decodeBitmap(source)
                        } else {
                            @Suppress("DEPRECATION")
                            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                        }
                        val drawable = BitmapDrawable(context.resources, bitmap)
                        mViewHolder.itemBinding.imgBackground.background = drawable
                    }
                }
            }else{
                    mViewHolder.itemBinding.itemImgAnalog.visibility =View.GONE
                    mViewHolder.itemBinding.layoutDigitalClock.visibility =View.GONE
           }

          // A recycled row may come from a clock with other sections, so both ways are set.
          mViewHolder.itemBinding.layoutPin.visibility = if (mValues[currentPosition].showPin == false) View.GONE else View.VISIBLE
          mViewHolder.itemBinding.tvDate.visibility = if (mValues[currentPosition].showDate == false) View.GONE else View.VISIBLE

            // The listener reports the list index, not the adapter position.
            mViewHolder.itemBinding.root.setOnClickListener {
                onItemAnalogClock.onItemClick(mValues[currentPosition],currentPosition)
            }
        }else{
            val holderAds =viewHolder as AdsHolder
            // The native ad is loaded into frNative, and the cast throws if context is not an
            // Activity.
            AdsManager.showNativeInList(context as Activity, holderAds.adsBinding.frNative, AdsManager.nativeMyDesign)
        }
    }

    private fun setDigitalClock(
        clock: Clocks, binding: ItemCustomClockBinding,
    ) {
        // clockID indexes Common.digitalClocks, so a null or out-of-range id throws.
        val clockStyle = Common.digitalClocks[clock.clockID!!]
        binding.tvTime1.typeface = ResourcesCompat.getFont(context,clockStyle.fontTime!!)
        val colorTime1 = clockStyle.coloTime1
        if (colorTime1 != null){
            // A value of -1 marks a single-line style in which tvTime2 alone shows "20:45" at
            // 32sp. Other values give two lines, where tvTime2 shows "45" at tvTime1's pixel size.
            // When coloTime1 is null, neither branch runs and the row keeps its recycled state.
            if (colorTime1 ==-1){
                dpToPx(32)
                binding.tvTime1.visibility = View.GONE
                binding.tvTime2.text = "20:45"
                binding.tvTime2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)

            } else {
                // A recycled row may come from a single-line clock.
                binding.tvTime1.visibility = View.VISIBLE
                binding.tvTime2.text = "45"
                binding.tvTime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvTime1.textSize)
            }
        }
        binding.tvTime2.typeface = ResourcesCompat.getFont(context,clockStyle.fontTime!!)
        binding.tvTime2.setTextColor(context.getColor(clockStyle.coloTime2!!))
        if (clock.color != null) {
            binding.tvDate.invalidate()
            binding.tvBattery.invalidate()
            binding.tvTime1.invalidate()
            binding.tvTime2.invalidate()
            // clock.color is a drawable resource decoded to a bitmap. The shader clamps
            // horizontally and repeats vertically, so the texture fills the glyphs of all four
            // text views instead of a flat color.
            val myBitmap = BitmapFactory.decodeResource(context.resources,clock.color!!)
            val shader = BitmapShader(
                myBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.REPEAT
            )
            binding.tvDate.paint.shader = shader
            binding.tvBattery.paint.shader = shader
            binding.tvTime1.paint.shader = shader
            binding.tvTime2.paint.shader = shader
        } else {
            // A recycled row may still hold another clock's texture.
            binding.tvDate.paint.shader = null
            binding.tvBattery.paint.shader = null
            binding.tvTime1.paint.shader = null
            binding.tvTime2.paint.shader = null
        }
        // When size is set, it overrides the text sizes chosen above, and the textSize setter
        // reads the value as sp, so a size of 40 gives 20sp.
        if (clock.size != null){
            binding.tvTime1.textSize = clock.size!!/2f
            binding.tvTime2.textSize = clock.size!!/2f
        }

    }

    private fun setAnalogClock(
        clock: Clocks, binding: ItemCustomClockBinding,
    ) {
        // Analog styles come from Common.allClocks, and their fontTime field is used as the face
        // image resource.
        val clockStyle = Common.allClocks[clock.clockID!!]
        binding.itemImgAnalog.setImageResource(clockStyle.fontTime!!)

        if (clock.color != null) {
            binding.tvDate.invalidate()
            binding.tvBattery.invalidate()
            val myBitmap = BitmapFactory.decodeResource(context.resources,clock.color!!)
            val shader = BitmapShader(
                myBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.REPEAT
            )
            binding.tvDate.paint.shader = shader
            binding.tvBattery.paint.shader = shader
        } else {
            binding.tvDate.paint.shader = null
            binding.tvBattery.paint.shader = null
        }
        if (clock.size != null) {
            // Half of size names the dimen resource, and when no such resource exists (id 0), the
            // face keeps its current layout size.
            val dimenID = "_" + clock.size!! / 2 + "sdp"
            val mParam = binding.itemImgAnalog.layoutParams
            val res = context.resources
            @SuppressLint("DiscouragedApi")
            val dimenResID = res.getIdentifier(
                dimenID,
                "dimen", context.packageName
            )
            if (dimenResID != 0) {
                val sizeSDP = context.resources.getDimensionPixelSize(dimenResID)
                mParam.height = sizeSDP
                mParam.width = sizeSDP
                binding.itemImgAnalog.layoutParams = mParam
            }
        }
    }

    /**
     * Resolves the "_<sdp>sdp" dimen resource to pixels, falling back to 30 px when it is not
     * defined.
     */
    @SuppressLint("DiscouragedApi")
    private fun toSdp(context: Context, sdp: Int): Int {
        // For example, 15 looks up "_15sdp", and a missing resource returns a fixed 30 px that is
        // not scaled by density.
        val dimenID = "_" + sdp + "sdp"
        val res = context.resources
        val dimenResID = res.getIdentifier(dimenID, "dimen", context.packageName)
        var sizeSDP = 30
        if (dimenResID != 0) {
            sizeSDP = context.resources.getDimensionPixelSize(dimenResID)
        }
        return sizeSDP
    }

    fun dpToPx(dp: Int): Int {
        val density: Float = context.getResources().getDisplayMetrics().density
        // The 0.5 rounds to the nearest pixel, so 32 dp at a density of 2.0 gives 64.5, which
        // truncates to 64.
        return (dp * density + 0.5f).toInt()
    }

    override fun getItemCount(): Int {
        // With 5 clocks there are 5 rows and no ad, while 6 clocks give 7 rows with the ad last.
        return if(mValues.size<6) mValues.size else {
            mValues.size +1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItemCount makes position 6 exist only when there are at least six clocks, so the ad
        // type appears only then.
        return if (position ==6) 1 else 0
    }
}
