/*
 * Binds barcode_layout.xml, the scanner screen. Its ConstraintLayout root holds close and
 * flashlight buttons, a barcode image, a camera-controls group, a CameraX PreviewView and a
 * BarcodeOverlay. bind resolves the six children one by one and returns a binding only when every
 * one exists. The first missing id is reported in the exception.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.registration.view.BarcodeOverlay;
import com.welvozo.squishedpea.R;

/**
 * Represents 'barcode_layout.xml' for binding generation
 */
public final class BarcodeLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton closeButton;

    public final ImageButton flashlightButton;

    public final ImageView barcodeImage;

    public final RelativeLayout cameraControls;

    public final PreviewView previewView;

    public final BarcodeOverlay previewOverlay;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BarcodeLayoutBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, ImageButton flashlightButton, ImageView barcodeImage, RelativeLayout cameraControls, PreviewView previewView, BarcodeOverlay previewOverlay) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.flashlightButton = flashlightButton;
        this.barcodeImage = barcodeImage;
        this.cameraControls = cameraControls;
        this.previewView = previewView;
        this.previewOverlay = previewOverlay;

    }

    public static BarcodeLayoutBinding bind(View rootView) {
        
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        
        // Each break leaves the block early and falls through to the throw below. For example, if
        // the close button is found but btn_flash_light is not, the image, controls, preview and
        // overlay lookups never run, and the message names btn_flash_light.
        missingId: {
            id = R.id.btn_barcode_scanner_close;
            // The casts assume each id points at a view of the stated type; a view of another type
            // raises ClassCastException rather than the missing-view error.
            AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_flash_light;
            ImageButton flashlightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (flashlightButton == null) {
                break missingId;
            }

            id = R.id.iv_barcode_image;
            ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }

            id = R.id.layout_camera_control;
            RelativeLayout cameraControls = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cameraControls == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.view_preview_overlay;
            BarcodeOverlay previewOverlay = (BarcodeOverlay) ViewBindings.findChildViewById(rootView, id);
            if (previewOverlay == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root is cast to ConstraintLayout, the
            // type its field holds.
            return new BarcodeLayoutBinding((ConstraintLayout) rootView, closeButton, flashlightButton,
                    barcodeImage, cameraControls, previewView, previewOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
