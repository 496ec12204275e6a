/*
 * Binds one weather card in a list: it picks a background and an icon from the numeric weather
 * type, then fills in temperature, location, description, a joined line of humidity, wind speed
 * and pressure, and stadium name and capacity. Each optional field hides its view when the value
 * is missing, so a recycled card does not keep text from an earlier bind. The capacity step
 * returns early, so the final line that hides the capacity view runs only when there is no
 * positive capacity.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class IntelligenceWeatherVh(context: Context, parent: ViewGroup) :
    BaseVh<IntelligenceWeather>(context, parent, R.layout.item_intelligence_weather) {
    /**
     * Returns at once when data or its itemData is null, which leaves every view exactly as the
     * previous bind left it.
     */
    override fun onBind(data: IntelligenceWeather?, position: Int) {
        data ?: return
        val itemData = data.itemData ?: return
        // Types 2, 3, 5 and 6 all share the rain background and differ only in icon. Any value
        // other than 1 to 6 falls to the else branch with its own background and icon.
        when (itemData.type) {
            1 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_sunny)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_sunny)
            }

            2 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_rain)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_cloudy)
            }

            3 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_rain)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_rain)
            }

            4 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_cloudy)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_fog)
            }

            5 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_rain)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_snow)
            }

            6 -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_rain)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_thunderstorm)
            }

            else -> {
                containerView.findViewById<LinearLayout>(R.id.item_intelligence_weather_root)
                    .setBackgroundResource(R.drawable.intelligence_weather_bg_cloudy_rain)
                containerView.findViewById<ImageView>(R.id.intelligence_weather_image)
                    .setImageResource(R.drawable.ic_intelligence_overcast)
            }
        }
        // TextUtils.isEmpty is true for both null and "", so the value and unit views are shown or
        // hidden together.
        if (!TextUtils.isEmpty(itemData.temperature)) {
            containerView.findViewById<TextView>(R.id.intelligence_weather_template_unit)
                .visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.intelligence_weather_template_value)
                .visibility = View.VISIBLE
            // The !! cannot throw because the check above ruled out null. The unit is stripped
            // because the unit view shows it, so "23°C" becomes "23".
            containerView.findViewById<TextView>(R.id.intelligence_weather_template_value)
                .text = itemData.temperature!!.replace("°C", "")
        } else {
            containerView.findViewById<TextView>(R.id.intelligence_weather_template_unit)
                .visibility = View.GONE
            containerView.findViewById<TextView>(R.id.intelligence_weather_template_value)
                .visibility = View.GONE
        }
        if (!TextUtils.isEmpty(itemData.region_name)) {
            // Only an is_neutral of exactly 1 appends the marker; any other value appends an empty
            // string and the region name shows alone.
            val neutralIcon = if(itemData.is_neutral == 1) "(中立)" else ""
            containerView.findViewById<TextView>(R.id.intelligence_weather_location)
                .text = "${itemData.region_name}${neutralIcon}"
            containerView.findViewById<TextView>(R.id.intelligence_weather_location)
                .visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.intelligence_weather_location)
                .visibility = View.GONE
        }
        if (!TextUtils.isEmpty(itemData.description)) {
            containerView.findViewById<TextView>(R.id.intelligence_weather_template)
                .text = itemData.description
            containerView.findViewById<TextView>(R.id.intelligence_weather_template)
                .visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.intelligence_weather_template)
                .visibility = View.GONE
        }

        // Each present, non-empty value adds a "label:value" pair followed by two spaces; a null
        // and an empty string are both skipped. With humidity "60%" and pressure "1012hPa" only,
        // the text becomes "湿度:60%  气压:1012hPa" once trimmed.
        val stringBuilder = StringBuffer()
        itemData.humidity?.let {
            if(it.isNotEmpty()){
                stringBuilder.append("湿度:${itemData.humidity}")
                stringBuilder.append("  ")
            }
        }
        itemData.wind_speed?.let {
            if(it.isNotEmpty()){
                stringBuilder.append("风速:${itemData.wind_speed}")
                stringBuilder.append("  ")
            }
        }
        itemData.pressure?.let {
            if(it.isNotEmpty()){
                stringBuilder.append("气压:${itemData.pressure}")
                stringBuilder.append("  ")
            }
        }
        // trim removes the trailing two spaces left by the last pair. The result is empty only
        // when all three values were null or empty, and then the view is hidden.
        val text = stringBuilder.toString().trim()
        if(text.isEmpty()){
            containerView.findViewById<TextView>(R.id.weather_content_tv).visibility = View.GONE
        }else{
            containerView.findViewById<TextView>(R.id.weather_content_tv).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.weather_content_tv).text = text
        }

        // This layout is made visible here for a non-empty name and hidden for a null or empty
        // one.
        itemData.stadium_name?.let {
            if(it.isNotEmpty()){
                containerView.findViewById<LinearLayout>(R.id.stadium_info_layout).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.stadium_name_tv).text = it
            }
        }
        // Covers the null case, which the let block above skips, together with the empty case.
        if (itemData.stadium_name.isNullOrEmpty()) {
            containerView.findViewById<LinearLayout>(R.id.stadium_info_layout).visibility = View.GONE
        }
        // A capacity above 0 is shown as "容纳N人", so 45000 gives "容纳45000人". A null, zero or
        // negative capacity hides the view.
        itemData.stadium_capacity?.let {
            if(it > 0){
                containerView.findViewById<TextView>(R.id.stadium_caption_tv).text = "容纳${itemData.stadium_capacity}人"
                containerView.findViewById<TextView>(R.id.stadium_caption_tv).visibility = View.VISIBLE
                // Exits onBind so that the hide on the last line is skipped; nothing else follows
                // this block.
                return
            }
        }
        containerView.findViewById<TextView>(R.id.stadium_caption_tv).visibility = View.GONE

    }
}
