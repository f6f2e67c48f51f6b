package org.caltaro.util;

import java.util.Arrays;
import java.util.Vector;

public class XmlUtil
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

  public static final String LT = "<";
  public static final String GT = ">";
  public static final String AMP = "&";
  public static final String APOS = "\'";
  public static final String QUOT = "\"";

  public static final String EMPTY_TOK = "/>";

  public static String[] extractAttributeValues(String xmlContent, String tagName,
                                                boolean isEmpty, String attName)
  {
    String [] retVals = null;
    String [] elms = 
    extractElements(isEmpty, tagName, xmlContent);
    if (elms != null)
    {
      retVals = new String[elms.length];
      for (int i=0; i < retVals.length; i++)
      {
        retVals[i] = extractAttributeValue(elms[i], attName);
      }
      return retVals;
    }
    else
    {
      return null;
    }
    
  }
  
  /**
   * Normalize the input space by stripping off all spaces from the front to the first non-space.
   * @param input a string of arbitrary length containing all un-normalized whitespace.
   * @return the string input but with white space normalized as possible such that no white-space would start the string.
   */
  public static String normalizeSpaces(String input)
  {
    String rc = "";
    int strlen = input.length();
    int i;
    for (i = 0; (i < strlen); i++)
    {
      if (input.charAt(i) > ' ')
      {
        break;
      }
      
    }
    if (i != strlen)
    {
      rc = input.substring(i);
    }
    return rc.trim();
  }
  
  public static String[] extractElements(boolean isEmpty, String tagName,
                                              String xmlContent)
  {
     String [] retVals = null;
     Vector aVector = new Vector();
     String startElmString = LT + tagName + " ";
     String endElmString = LT+"/"+tagName+GT;
     int startindex = 0;
     
     // loop until we are out of tags with the extracted indexes
     int length = xmlContent.length();
     // one branch for empty elements and one for a pair of tags
     int subStart = -1;
     int subEnd = -1;
     if (isEmpty)
     {
        while (startindex < length)
        {
           int newstart = xmlContent.indexOf(startElmString, startindex);
           if (newstart < 0)
           {
              break;
           }
           
           subStart = newstart;
           int newend = xmlContent.indexOf(EMPTY_TOK, newstart);
           //   if there isn't one, we are done
           if (newend < 0)
           {
              break;
           }
           //   if there is --> count it, set new start
           subEnd = newend;
           subEnd += EMPTY_TOK.length(); 
           String aString = xmlContent.substring(subStart, subEnd);
           aVector.addElement(aString);
           startindex = subEnd;
        }
     }
     else
      // just check for enclosing elements of the same tag name
     {
        if (debug)
        {
           System.out.println("Not empty");
        }
        
        //    check for start, if absent, give up
        int [] startPositions = StringUtil.matchIndexes(startElmString, xmlContent);
        // a start tag without attributes reads <tag>, not <tag ...>
        int [] bareStartPositions = StringUtil.matchIndexes(LT + tagName + GT, xmlContent);
        if (bareStartPositions != null)
        {
           int [] spacedStartPositions = (startPositions == null) ? new int[0] : startPositions;
           startPositions = new int[spacedStartPositions.length + bareStartPositions.length];
           System.arraycopy(spacedStartPositions, 0, startPositions, 0, spacedStartPositions.length);
           System.arraycopy(bareStartPositions, 0, startPositions, spacedStartPositions.length, bareStartPositions.length);
           Arrays.sort(startPositions);
        }
        if (startPositions==null) return null;
        if (debug)
        {
           System.out.println("# of start indexes: "+startPositions.length);
           for (int i=0; i < startPositions.length; i++)
           {
              System.out.println("start "+i+":"+startPositions[i]);
           }
        }
        //    check for end, if absent, give up
        int [] endPositions = StringUtil.matchIndexes(endElmString, xmlContent);
        if (endPositions==null) return null;
        if (debug)
        {
           System.out.println("# of end indexes: "+endPositions.length);
           for (int i=0; i < endPositions.length; i++)
           {
              System.out.println("end "+i+":"+endPositions[i]);
           }
        }
        if (startPositions.length != endPositions.length)
        {
           return null;
        }
        //  iterate the start elements starting at the end        
        int [][] matches = new int[startPositions.length][2];
        int counter = 0;
        for (int i = startPositions.length-1; i >= 0; i--)
        {
           if (debug)
           {
              System.out.println("i is : "+i);
           }
           
           //   get the current start
           int currentStart = startPositions[i];
           //   loop through the end elements finding the one with the smallest difference
           int closestDiff = Integer.MAX_VALUE;
           int closestIndex = -1;
           for (int j = 0; j< endPositions.length; j++)
           {
              if (endPositions[j] > currentStart)
              {
                 int diff = endPositions[j] - currentStart;
                 if (diff < closestDiff)
                 {
                    closestDiff = diff;
                    closestIndex = j;
                 }
              }
           }
           if (closestIndex == -1)
           {
              return null;
           }
           if (debug)
           {
              System.out.println("the closest diff is : "+closestDiff+", index is "+closestIndex);
           }
           
           //   record the match
           matches[counter][0] = currentStart;
           matches[counter][1] = endPositions[closestIndex];
           counter++;
           //   ---> set this element to a non-ordinal number (-1)
           endPositions[closestIndex] = -1;
        }
        // add strings to the vector.
        for (int i = 0; i < matches.length; i++)
        {
           int start = matches[i][0];
           int end = matches[i][1];
           String aStr = xmlContent.substring(start, end+endElmString.length());
           aVector.addElement(aStr);
        }
     }
     // create string array to return
     if (aVector.size() > 0)
     {
       retVals = new String[aVector.size()];
       aVector.copyInto(retVals);
     }
     
     return retVals;
  }

  public static String extractAttributeValue(String xmlContent, String attName)
  {
     String rc = null;

     int indexOfAtt = xmlContent.indexOf(attName);
     if (indexOfAtt < 0)
     {
        return rc;
     }
     boolean isSingleQuot = true;
     int indexOfValStart = xmlContent.indexOf('\'', indexOfAtt);
     int indexOfDoubleQuot = xmlContent.indexOf('\"', indexOfAtt);
     if (indexOfValStart < 0 || (indexOfDoubleQuot >= 0 && indexOfDoubleQuot < indexOfValStart))
     {
        // was no single quote, or a double one comes first - take the double one
        indexOfValStart = xmlContent.indexOf('\"', indexOfAtt);
        if (indexOfValStart < 0)
        {
          return rc;
        }
        isSingleQuot = false;
     }
     int indexOfValEnd = (-1);
     if (isSingleQuot)
     {
        indexOfValEnd = xmlContent.indexOf('\'', indexOfValStart+1);
     }
     else
     {
        indexOfValEnd = xmlContent.indexOf('\"',indexOfValStart+1);
     }
     if (indexOfValEnd < 0)
     {
        return rc;
     }
     rc = xmlContent.substring(indexOfValStart+1, indexOfValEnd);
     return rc;
  }
  
  public static void main(String [] args)
  {
     String test = 
       "<?xml version = '1.0' ?>"+
       "<bookmark_list> "+
       " <folder name='11'>"+
       "  <bookmark name='2' href='http://www.first.example' />"+
       "  <folder name='22'>"+
       "     <bookmark name='3' href='http://www.second.example' />"+
       "     <bookmark name='4' href='http://www.third.example' />"+
       "  </folder>"+
       "  <boomark name='5' href='http://www.fourth.example' />"+
       "  <folder name='33'>"+
       "     <bookmark name='46' href='http://www.fifth.example' />"+
       "  </folder>"+
       " </folder>"+
       "</bookmark_list>";
    String [] forms = extractElements(false, "folder", test);
    if (forms != null)
    {
       for (int i = 0; i < forms.length; i++)
       {
          System.out.println(i+")"+forms[i]);
       }
    }
    else
    {
       System.out.println("No folder elements!");
    }
    
    String [] elms = extractElements(true, "bookmark", test);
    if (elms != null)
    {
       for (int i = 0; i < elms.length; i++)
       {
          System.out.println(i+")"+elms[i]);
       }
    }
    else
    {
       System.out.println("No folder elements!");
    }
    System.out.println("*** extract the href's from the bookmarks");
    String [] vals = extractAttributeValues(test, "bookmark", true, "href");
    if (vals != null)
    {
       for (int i = 0; i < vals.length; i++)
       {
          System.out.println("vals["+i+"]:"+vals[i]);
       }
    }
    else
    {
       System.out.println("No href attributes!");
    }
  }
}
