/*
 * Checks a condition and, when it is false, throws IllegalStateException whose message fills the
 * template's first "%s" with the error message text.
 */
package com.belritra.datacapture.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/*package*/ final class StringFormatUtils {

  /**
   * Does nothing when expression is true. Example: template "bad %s" with errorMessage 5 throws
   * "bad 5"; template "bad" throws "bad [5]", since no placeholder is found.
   */
  public static void checkState(Object errorMessage, boolean expression, String template) {
    if (!expression) {
      Object[] args = new Object[1];
      int i = 0;
      args[0] = errorMessage;
      String argString;
      try {
        // If toString throws, a warning is logged and the class name with identity hash in angle
        // brackets is used, so a faulty toString does not stop the exception being built.
        argString = String.valueOf(errorMessage);
      } catch (Exception e) {
        String objectToString = errorMessage.getClass().getName() + "@"
            + Integer.toHexString(System.identityHashCode(errorMessage));
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
        argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
      }
      args[0] = argString;
      // Lenient formatting: each "%s" takes the next argument, leftovers are appended in brackets.
      StringBuilder builder = new StringBuilder(template.length() + 16);
      int templateStart = 0;
      // With one argument the loop runs at most once; any later "%s" stays literal text.
      for (; i < 1; i++) {
        int placeholderStart = template.indexOf("%s", templateStart);
        if (placeholderStart == -1) {
          break;
        }
        builder.append(template, templateStart, placeholderStart);
        builder.append(args[i]);
        templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());
      if (i < 1) {
        builder.append(" [");
        builder.append(args[i]);
        for (int j = i + 1; j < 1; j++) {
          builder.append(", ");
          builder.append(args[j]);
        }
        builder.append(']');
      }
      throw new IllegalStateException(builder.toString());
    }
  }
}
