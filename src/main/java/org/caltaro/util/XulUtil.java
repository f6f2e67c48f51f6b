package org.caltaro.util;

/**
 * A few static methods that might be commonly used.
 */
public class XulUtil
{
  public static final boolean debug;

  static
  {
    boolean isDebug = false;
    try
    {
      isDebug = "true".equalsIgnoreCase(System.getProperty("debug"));
    }
    catch (Exception e)
    {
      // system properties not accessible - leave debugging off
    }
    debug = isDebug;
  }

  /**
   * Utility method to translate a URI from a relative or illegal scheme into
   * a URL that can be used to fetch external artifacts. 
   * Supports hooks for the 
   * <ul>
   *   <li>chrome: scheme --> a system property called "chromebase".</li>
   * </ul>
   * @param input the original URL string to translate.
   * @return a resolvable url, or null.
   */
  public static String translateURL(String input)
  {
    // Check for chrome like URLs; other schemes are returned as is.
    String translated = input;
    String CHROME_SCHEME = "chrome:";
    String base = System.getProperty("chromebase");
    if (input != null)
    {
      if (input.indexOf(CHROME_SCHEME)==0)
      {
        if (input.length() > CHROME_SCHEME.length())
        {
          // TBD: We support 1st ":" only --> and not in sub-paths as is supported in the test chrome registration file.
          if (base != null)
          {
            translated = base + input.substring(input.indexOf(":") + 1);
          }
          else
          {
            translated = null;
          }
        }
      }
    }
    else
    {
      return input;
    }
    return translated;
  }
}
