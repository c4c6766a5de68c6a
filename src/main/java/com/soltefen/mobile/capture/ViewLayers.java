package com.soltefen.mobile.capture;

/**
 * Entry points into the handler chain, one per layer.
 */
public interface ViewLayers {

    Handler2 getNext();

    Handler2 getTopLayer();

    Handler2 getMiddleLayer();

    Handler2 getBottomLayer();
}
