/*
 * A category tree node that travels through both kotlinx serialization and Parcel. Each node's
 * init links its direct children back to it through the transient parent field, so the upward
 * walks (hierarchy, getBreadcrumbs, getRoot) depend on nodes being built with their children,
 * while findById and allCategories walk downward.
 */
package com.dorredor.android.core_models.product.categories

import android.os.Parcel
import android.os.Parcelable
import app.category2.Level
import app.category2.LocalCategory
import com.dorredor.android.dortatia.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import parcel.ModelCreator
import parcelutil.ParcelLists

@Serializable
data class Category(
    @JvmField
    val id: String,
    @JvmField
    val level: Level,
    val name: String,
    val iconUri: String?,
    @JvmField
    var productCount: Int,
    @JvmField
    var subCategories: List<Category>?
) : Parcelable {
    /**
     * Left out of serialization and out of the data-class equals, hashCode and copy; it is set by
     * the parent's init.
     */
    @Transient
    var parent: Category? = null

    // Java readers use both the fields and the getters.
    fun getId(): String = id

    fun getLevel(): Level = level

    /** This category and every category under it, depth first. */
    val allCategories: List<Category>
        get() = listOf(this) + subCategories.orEmpty().flatMap { it.allCategories }

    /** This category and its parents, the top level first. */
    val hierarchy: List<Category>
        get() = generateSequence(this) { it.parent }.toList().asReversed()

    /**
     * Computed once at construction: the specials category gets a bundled drawable resource id,
     * and every other category gets its iconUri, which may be null.
     */
    @Transient
    val displayIcon: Any? = if (id == LocalCategory.SPECIALS.id) {
        R.drawable.ic_category_special
    } else {
        iconUri
    }

    init {
        // Link every direct child back to this category
        subCategories?.forEach { it.parent = this }
    }

    constructor(localCategory: LocalCategory, name: String) : this(
        id = localCategory.id,
        level = Level.L1,
        name = name,
        iconUri = null,
        productCount = 0,
        subCategories = null
    )

    override fun describeContents(): Int = 0

    /**
     * Searches depth first and returns the first match, checking this node before its children;
     * returns null when nothing in the subtree matches.
     */
    fun findById(categoryId: String): Category? {
        if (this.id == categoryId) return this
        subCategories?.forEach { child ->
            val match = child.findById(categoryId)
            if (match != null) return match
        }
        return null
    }

    /**
     * Unlike allCategories, this adds only this node and its direct children, not any deeper
     * levels.
     */
    fun flatten(): List<Category> = buildList {
        add(this@Category)
        subCategories?.let { addAll(it) }
    }

    /**
     * Builds the same top-first list as hierarchy by inserting each ancestor at the front; a
     * category with no parent yields just itself.
     */
    fun getBreadcrumbs(): List<Category> = buildList {
        var category: Category? = this@Category
        while (category != null) {
            add(0, category)
            category = category.parent
        }
    }

    fun getRoot(): Category {
        var current = this
        var parentCategory = current.parent
        while (parentCategory != null) {
            current = parentCategory
            parentCategory = current.parent
        }
        return current
    }

    /**
     * Copies the whole subtree; the new copy's init then relinks each copied child to the copy,
     * and only the top copy receives the given parent.
     */
    fun copyWithParent(parent: Category?): Category {
        val copy = copy(
            subCategories = subCategories?.map { it.copyWithParent(this) }
        )
        copy.parent = parent
        return copy
    }

    /**
     * Fields are written in a fixed order that the reader must follow; a null subCategories list
     * is written as a single 0 int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(level.name)
        dest.writeString(name)
        dest.writeString(iconUri)
        dest.writeInt(productCount)
        val subCategories = subCategories
        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            val iterator = ParcelLists.writeHeader(dest, 1, subCategories)
            while (iterator.hasNext()) {
                (iterator.next() as Category).writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = ModelCreator(26) as Parcelable.Creator<Category>
    }
}
