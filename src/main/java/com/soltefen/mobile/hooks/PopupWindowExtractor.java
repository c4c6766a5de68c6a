package com.soltefen.mobile.hooks;

import android.view.View;
import android.widget.PopupWindow;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;

/**
 * This class is responsible for extracting popup window object from decor view objects(PopupDecorView)
 * The implementation is quite dependent on the proper reflective handles to same
 */
public class PopupWindowExtractor implements DecorViewResolver {

    public final static Logger logger = LogFactory.getLogger(PopupWindowExtractor.class);

    /**
     * The class of the view that holds popupWindowField, which must hold a PopupWindow.
     */
    public final Class<?> popupClass;
    public final Field popupWindowField;

    public PopupWindowExtractor(Class<?> popupClass, Field popupWindowField) {
        this.popupClass = popupClass;
        this.popupWindowField = popupWindowField;
    }

    /**
     * @return true if view object expected to be PopupWindow
     */
    @Override
    public boolean isDecorView(View view){
        return popupClass.isAssignableFrom(view.getClass());
    }

    /**
     * @return popup window associated with the target view or null if don't know how to extract
     */
    @Override
    public PopupWindow extractWindow(View popupDecorView){
        PopupWindow popupWindow = null;
        try{
            // Only IllegalAccessException is caught; a value that is not a PopupWindow throws
            // ClassCastException to the caller.
            popupWindow = (PopupWindow) popupWindowField.get(popupDecorView);
        } catch (IllegalAccessException e) {
            logger.log('e', "Exception when trying to obtain Popup Window from object {}",popupDecorView,e);
        }
        return popupWindow;
    }
}
