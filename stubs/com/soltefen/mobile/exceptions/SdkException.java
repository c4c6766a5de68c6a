// Stand-in for the session-replay SDK's checked failure of a lazily created object (not served).
package com.soltefen.mobile.exceptions;

public class SdkException extends Exception {
}
