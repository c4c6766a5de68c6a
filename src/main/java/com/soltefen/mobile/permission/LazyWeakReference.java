/*
 * Builds a value through a factory on the first get2 call and then keeps it only through a weak
 * reference, so the object can be collected when nothing else holds it. Once a reference exists,
 * get2 returns whatever it still holds, which may be null after collection. clearReference makes
 * the next get2 call the factory again.
 */
package com.soltefen.mobile.permission;

import com.soltefen.mobile.exceptions.SdkException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.ref.WeakReference;

public class LazyWeakReference<T> {

    public static final Logger LOG = LogFactory.getLogger(LazyWeakReference.class);
    public WeakReference<T> reference;
    public Factory2<T> factory;

    public LazyWeakReference(Factory2<T> factory) {
        this.factory = factory;
    }

    public T get2() {
        if (reference != null) {
            return reference.get();
        }
        T instance = createInstance();
        if (instance == null) {
            throw new IllegalStateException(String.format("Could not retrieve %s object", getClass().getGenericSuperclass().toString()));
        }
        reference = new WeakReference<>(instance);
        return reference.get();
    }

    public void clearReference() {
        if (reference != null) {
            reference.clear();
            reference = null;
        }
    }

    /**
     * Factory failures are logged and turned into null, which get2 then reports as an
     * IllegalStateException.
     */
    public final T createInstance() {
        try {
            return factory.create();
        } catch (SdkException e) {
            LOG.log('e', e.getMessage());
            return null;
        }
    }

    public interface Factory2<T> {
        T create() throws SdkException;
    }
}
