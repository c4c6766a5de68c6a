package com.soltefen.mobile.hooks;

import android.view.View;
import android.view.Window;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;

/**
 * This class is responsible for extracting window object from decor view objects
 * The implementation is quite dependent on the proper reflective handles to same
 */
public class DecorViewWindowExtractor implements DecorViewResolver{

    public final static Logger logger = LogFactory.getLogger(DecorViewWindowExtractor.class);

    /**
     * Must be the decor view class whose outerWindowField refers to the owning Window.
     */
    public final Class<?> decorViewClass;
    public final Field outerWindowField;

    public DecorViewWindowExtractor(Class<?> decorViewClass, Field outerWindowField) {
        this.decorViewClass = decorViewClass;
        this.outerWindowField = outerWindowField;
    }

    /**
     * @return true if outer window class can be extracted from view
     */
    @Override
    public boolean isDecorView(View view){
        return decorViewClass.isAssignableFrom(view.getClass());
    }

    /**
     * @return extracted outer class if exists, null otherwise
     */
    @Override
    public Window extractWindow(View decorViewObject){
        try {
            // Returns null on any failure, including a field value that is not a Window.
            return (Window) outerWindowField.get(decorViewObject);
        } catch (IllegalAccessException illegalAccess){
            logger.log('e', "Illegal access exception when trying to obtain outer window class from it's internal class member DecorView");
        } catch (ClassCastException classCast){
            logger.log('e', "ClassCastException when trying to cast outer window class obtain view DecorView this$0 field to Window");
        } catch (Exception exception){
            logger.log('e', "General exception when trying to obtain outer window class from DecorView", exception);
        }
        logger.log('w',"Failed to obtain window from decorView");
        return null;
    }
}
