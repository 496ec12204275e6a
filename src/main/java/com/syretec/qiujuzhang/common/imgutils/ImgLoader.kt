/*
 * Loads images into ImageViews through Glide from URLs, resource ids, files, Uris or local video
 * paths. Some loads can round the corners, or show a loading placeholder and a fallback error
 * image. Every load method returns without doing anything when the context is null. Apart from
 * displayVideoThumb and clear, each method wraps its work in a try block that prints any
 * exception. As a result, a null ImageView only produces a printed stack trace in those methods.
 */
package com.syretec.qiujuzhang.common.imgutils

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syretec.qiujuzhang.common.R

import java.io.File

object ImgLoader {
    /**
     * This value is passed to every skipMemoryCache call, so Glide's memory cache stays in use;
     * changing it affects all loads at once.
     */
    private const val SKIP_MEMORY_CACHE = false
    /**
     * 圆角的imageview
     */
    fun display(context: Context?, url: String?, corners: Int, view: ImageView?) {
        if (context == null) {
            return
        }
        try {
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(corners)))
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            // With a null view, the !! throws NullPointerException; the catch below prints it and
            // nothing is loaded.
            builder.into(view!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun display(context: Context?, res: Int, corners: Int, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // Same as the URL overload, but loads a drawable resource id, cropped by
            // RoundedCorners with the given radius in pixels.
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(res)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(corners)))
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 常规的imageview
     */
    fun display(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 带有报错图的imageview
     */
    fun displayWithError(context: Context?, url: String?, imageView: ImageView?, errorRes: Int) {
        if (context == null) {
            return
        }
        try {
            // The loading placeholder shows until the request finishes. errorRes is set after
            // img_error, so as the later setting it is the error image used when loading fails.
            val builder = Glide.with(context).asDrawable()
                    .placeholder(R.mipmap.img_loding)//占位图
                    .error(R.mipmap.img_error)
                    .load(url)
                    .error(errorRes)
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户的头像展示
     */
    fun displayAvatar(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // On a failed or null URL, the default avatar image is shown.
            displayWithError(context, url, imageView, R.mipmap.ic_mine_defalut_ar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 球队的图片展示
     */
    fun displayTeam(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // On a failed or null URL, the empty-team image is shown.
            displayWithError(context, url, imageView, R.mipmap.ic_team_img_empty)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun display(context: Context?, file: File?, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // Loads a local File with no transformation or fallback image.
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(file)
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun display(context: Context?, urlPath: Uri?, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // Loads any Uri Glide can resolve, such as content or file Uris.
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(urlPath)
                    .skipMemoryCache(SKIP_MEMORY_CACHE)

            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun display(context: Context?, res: Int, imageView: ImageView?) {
        if (context == null) {
            return
        }
        try {
            // Loads a resource id without rounding; see the four-argument overload for rounded
            // corners.
            val builder = Glide.with(context)
                    .asDrawable()
                    .load(res)
                    .skipMemoryCache(SKIP_MEMORY_CACHE)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun displayVideoThumb(context: Context?, videoPath: String?, imageView: ImageView?) {
        if (context == null) {
            return
        }

        val request = Glide.with(context).asDrawable()
        // The path is wrapped as a file Uri so Glide decodes a frame of the local video as the
        // thumbnail. There is no try block here: a null videoPath or imageView throws to the
        // caller.
        val videoRequest = request.load(Uri.fromFile(File(videoPath!!))).skipMemoryCache(SKIP_MEMORY_CACHE)
        videoRequest.into(imageView!!)
    }


    /**
     * 清除指定的图片信息
     */
    fun clear(context: Context?, imageView: ImageView?) {
        // Cancels any pending load for the view and releases its image. With no null check or try
        // block, a null context or view throws here.
        val manager = Glide.with(context!!)
        manager.clear(imageView!!)
    }
}
