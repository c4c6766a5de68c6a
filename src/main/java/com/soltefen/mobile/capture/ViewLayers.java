package com.soltefen.mobile.capture;

/**
 * Exposes the heads of four handler chains: next, top, middle and bottom.
 */
public interface ViewLayers {

    Handler getNext();

    Handler getTopLayer();

    Handler getMiddleLayer();

    Handler getBottomLayer();
}
