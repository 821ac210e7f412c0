/*
 * Fixed int identifiers for four Montserrat font variants: bold, italic, medium and regular.
 */
package app.tutorial;

public final class FontIds {
  public static final int montserrat_bold = 2131296256;
  public static final int montserrat_italic = 2131296257;
  public static final int montserrat_medium = 2131296258;
  public static final int montserrat_regular = 2131296259;
}
