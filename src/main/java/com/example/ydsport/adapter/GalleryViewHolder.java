/*
 * Holds the image view of one recycled gallery cell; ImageGalleryAdapter stores it as that cell's
 * tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;

class GalleryViewHolder
{
	ImageView imageView;
    final ImageGalleryAdapter adapter;

    GalleryViewHolder(ImageGalleryAdapter adapter)
    {
        this.adapter = adapter;
    }

}
