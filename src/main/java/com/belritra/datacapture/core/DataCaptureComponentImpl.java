/*
 * An empty implementation of DataCaptureComponent that adds no members of its own.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.component.DataCaptureComponent;

public final class DataCaptureComponentImpl implements DataCaptureComponent {
}
