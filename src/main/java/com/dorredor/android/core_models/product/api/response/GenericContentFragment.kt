/*
 * Models a content block of optional title, image URL, description, content text and link, decoded
 * by kotlinx serialization and parcelable on Android. writeToParcel and CREATOR mirror each other
 * field by field, and the nested Description is written inline behind a presence flag.
 */
package com.dorredor.android.core_models.product.api.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GenericContentFragment(
    @JvmField
    val title: String? = null,
    val imageUrl: String? = null,
    @JvmField
    val description: Description? = null,
    @JvmField
    val content: String? = null,
    @JvmField
    val contentLink: String? = null
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts nulls, so only the nested description needs its own 0 or 1 flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(imageUrl)
            val desc = description
            if (desc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes Description's two strings straight into this parcel with no class name,
                // so createFromParcel must call Description.CREATOR itself.
                desc.writeToParcel(dest, flags)
            }
            writeString(content)
            writeString(contentLink)
        }
    }

    /**
     * Holds the same text as HTML and as plain text, and either may be absent.
     */
    @Serializable
    data class Description(
        @JvmField
        val html: String? = null,
        val plainText: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(html)
                writeString(plainText)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Description> = object : Parcelable.Creator<Description> {
                override fun createFromParcel(parcel: Parcel): Description =
                    Description(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericContentFragment> = object : Parcelable.Creator<GenericContentFragment> {
            override fun createFromParcel(parcel: Parcel): GenericContentFragment {
                val title = parcel.readString()
                val imageUrl = parcel.readString()
                val description = if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel)
                // Kotlin evaluates arguments left to right, so content is read before contentLink.
                // With a null description the parcel holds title, imageUrl, 0, content,
                // contentLink.
                return GenericContentFragment(title, imageUrl, description, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<GenericContentFragment?> = arrayOfNulls(size)
        }
    }
}
