/*
 * A frame that stacks a background image and a Lottie animation from its inflated layout and
 * switches both by a numeric weather type. setWeatherType looks up both children on every call and
 * first makes the animation visible. Types 1 to 7 then each set a fixed background drawable and a
 * raw animation that loops endlessly. Any other value falls back to a header image chosen by sport
 * type, with the animation hidden.
 */
package com.syretec.qiujuzhang.match.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syretec.qiujuzhang.R

class WeatherImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        // Inflating with this frame as the root attaches the layout's children directly to it,
        // which is where setWeatherType finds them by id.
        LayoutInflater.from(context).inflate(R.layout.weather_image_view_layout, this)
    }

    fun setWeatherType(weatherType: Int, sportType: String?) {
        val weatherAnim = findViewById<LottieAnimationView>(R.id.weatherAnim)
        val weatherBg = findViewById<ImageView>(R.id.weatherBg)
        // Center-crop fills the frame with the animation and trims its edges when the aspect
        // ratios differ.
        weatherAnim.scaleType = ImageView.ScaleType.CENTER_CROP
        // Visibility is reset here because the fallback branch hides the animation; otherwise a
        // valid type after a fallback would play unseen.
        weatherAnim.visibility = View.VISIBLE
        // The numbered cases differ only in the drawable and the raw animation they load; for
        // example, type 1 pairs weather_type_one with partly_cloudy.
        when (weatherType) {
            1 -> {
                weatherBg.setImageResource(R.drawable.weather_type_one) // background image
                // INFINITE with RESTART replays from the first frame on every loop rather than
                // reversing; it is set before playAnimation starts.
                weatherAnim.repeatCount = LottieDrawable.INFINITE
                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.partly_cloudy) // animation to use
                weatherAnim.playAnimation()
            }
            2 -> {
                weatherBg.setImageResource(R.drawable.weather_type_two) // background image
                weatherAnim.repeatCount = LottieDrawable.INFINITE
                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.cloudy) // animation to use
                weatherAnim.playAnimation()
            }
            3 -> {
                weatherBg.setImageResource(R.drawable.weather_type_three)
                weatherAnim.repeatCount = LottieDrawable.INFINITE

                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.yin_rain) // animation to use
                weatherAnim.playAnimation()
            }
            4 -> {
                weatherBg.setImageResource(R.drawable.weather_type_four) // background image

                weatherAnim.repeatCount = LottieDrawable.INFINITE

                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.mist) // animation to use
                weatherAnim.playAnimation()
            }
            5 -> {
                weatherBg.setImageResource(R.drawable.weather_type_five)
                weatherAnim.repeatCount = LottieDrawable.INFINITE

                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.snow) // animation to use
                weatherAnim.playAnimation()
            }
            6 -> {
                weatherBg.setImageResource(R.drawable.weather_type_six)
                weatherAnim.repeatCount = LottieDrawable.INFINITE

                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.yin_thunder) // animation to use
                weatherAnim.playAnimation()
            }
            7 -> {
                weatherBg.setImageResource(R.drawable.weather_type_seven)
                weatherAnim.repeatCount = LottieDrawable.INFINITE

                weatherAnim.repeatMode = LottieDrawable.RESTART

                weatherAnim.setAnimation(R.raw.thin_mist) // animation to use
                weatherAnim.playAnimation()
            }
            else -> {
                // This compares strings: "1" picks the football header drawable, and any other
                // value, including null, picks the basketball one.
                if (sportType == "1") {
                    weatherBg.setImageResource(R.drawable.match_detail_head_football_ing)
                } else {
                    weatherBg.setImageResource(R.drawable.match_detail_head_basket_ing)
                }
                // Only the background shows in this case.
                weatherAnim.visibility = View.GONE
            }
        }
    }
}
