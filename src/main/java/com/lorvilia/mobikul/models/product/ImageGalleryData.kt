package com.lorvilia.mobikul.models.product

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One picture (or video) of a product's gallery.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ImageGalleryData() : Parcelable {

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this() {
        smallImage = parcel.readString() ?: ""
        largeImage = parcel.readString() ?: ""
        dominantColor = parcel.readString() ?: ""
        isVideo = parcel.readByte() != 0.toByte()
        videoUrl = parcel.readString() ?: ""
    }

    @JsonProperty("smallImage")
    var smallImage: String = ""

    @JsonProperty("largeImage")
    var largeImage: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""

    @JsonProperty("isVideo")
    var isVideo: Boolean = false

    @JsonProperty("videoUrl")
    var videoUrl: String = ""

    /**
     * The still of a YouTube video: the id is the "v" parameter of a watch URL or the last path
     * segment of a short or embed URL.
     */
    fun getYoutubeThumbnailUrlFromVideoUrl(): String {
        val uri = Uri.parse(videoUrl)
        val videoId = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: ""
        return "https://img.youtube.com/vi/$videoId/0.jpg"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallImage)
        parcel.writeString(largeImage)
        parcel.writeString(dominantColor)
        parcel.writeByte(if (isVideo) 1 else 0)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageGalleryData> {
        override fun createFromParcel(parcel: Parcel): ImageGalleryData {
            return ImageGalleryData(parcel)
        }

        override fun newArray(size: Int): Array<ImageGalleryData?> {
            return arrayOfNulls(size)
        }
    }
}
