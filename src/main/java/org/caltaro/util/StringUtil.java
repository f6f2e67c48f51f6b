/*
 * Holds static string, array and file-name helpers: splitting and joining text, search and
 * replace, XML escaping, checks on form and length, and building ids and unused file names. Most
 * methods take their input, build a new String, array or Vector and return it. The static debug
 * flag and the id counter lCount are the only shared state. persistentSequenceNumber and the
 * nextVersion overloads work on the file system. test runs a few sample calls, and main calls
 * test.
 */
package org.caltaro.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class StringUtil
{
	/**
	 * Set once when the class loads, from the system property "debug" compared to "true" without
	 * regard to case; any other value, or no value, leaves it false.
	 */
	public static final boolean debug;
	static {
		boolean val = false;
		try {
			String s = System.getProperty("debug");
			if (s != null && s.equalsIgnoreCase("true")) {
				val = true;
			}
			else {
				val = false;
			}
		}
		catch (Exception ex) {
			val = false;
		}
		debug = val;
	}

	/**
	 * A numTimes of zero or less replaces every match; a positive value stops after that many, so
	 * ("This is a test", "is", "XX", 1) gives "ThXX is a test".
	 */
	public static String replaceString(String template, String src, String subst, int numTimes)
	{
		int srcLen = src.length();
		String res = template;
		int index = res.indexOf(src);
		int timesDone = 0;

		while (index >= 0 && (numTimes <=0 || timesDone < numTimes))
		{
			String pre = res.substring(0, index);
			String post = res.substring(index +
						srcLen, res.length());
			res = pre + subst + post;
			// The search resumes after the inserted text, so a subst that contains src is not
			// scanned again.
			index = res.indexOf(src, index + subst.length());
			timesDone++;
		}
		return res;
	}

	public static Vector arrayToVector(String[] strs)
	{
		Vector res = new Vector(strs.length);
		for (int i = 0; i < strs.length; i++)
			res.addElement(strs[i]);

		return res;
	}

	public static String[] vectorToArray(Vector v)
	{
		String[] res = null;
		if (v != null)
		{
			res = new String[v.size()];
			for (int i = 0; i < v.size(); i++)
				res[i] = (String)v.elementAt(i);
		}
		return res;
	}

	/**
	 * Tokens are split on any single character of delim and trimmed, so (",", " a , b ") gives
	 * ["a", "b"].
	 */
	public static String[] delimetedToArray(String delim, String s)
	{
		StringTokenizer st = new StringTokenizer(s, delim);
		String[] res = new String[st.countTokens()];
		for (int i = 0; i < res.length; )
		{
			try
			{
				res[i] = st.nextToken().trim();
				i++;
			}
			catch (NoSuchElementException e)
			{
				e.printStackTrace();
				return res;
			}
		}
		return res;
	}

	// count the number of occurences of 'ch' within 'str'

	public static int countOccurences(String str, char ch)
	{
		int count = 0;
		int l = str.length();

		for (int i = 0; i < l; i++)
		{
			// Jumping i to the found index, with the loop's i++, moves the search one past each
			// match.
			int loc = str.indexOf(ch, i);
			if (loc < 0)
				break;
			else
			{
				count++;
				i = loc;
			}
		}
		return count;
	}

	public static String stripPound(String in)
	{
		if (in.startsWith("#"))
			return in.substring(1, in.length());
		else
			return in;
	}

	public static String trimQuotes(String in)
	{
		int first = in.indexOf('\"');
		int last = in.lastIndexOf('\"');

		// Keeps the text between the first and the last double quote, so say "hi" now becomes hi;
		// with fewer than two quotes the input comes back unchanged.
		if (first >= 0 && last > first)
			return in.substring(first+1, last);
		else
			return in;
	}

	public static boolean stringExists(String key, String[] strs, boolean ignoreCase) {
		if (key == null || strs == null)
			return false;

		boolean exists = false;
		for (int j = 0; j < strs.length; j++) {
			if (!ignoreCase && key.equals(strs[j]) ||
					ignoreCase && key.equalsIgnoreCase(strs[j])) {
				exists = true;
				break;
			}
		}
		return exists;
	}

	public static String getFileExtension(String s) {
		// Uses the first dot, so "a.tar.gz" gives "tar.gz"; with no dot the result is null.
		int loc = s.indexOf(".");
		if (loc < 0)
			return null;

		return s.substring(loc+1, s.length());
	}

	public static String extractNthField(int nth, String str, String delim)
	{
		String nthField = null;
		StringTokenizer fields = new StringTokenizer(str, delim);

		// The loop calls nextToken nth times, so the result is the nth token counting from 1: (2,
		// "a,b,c", ",") gives "b". An nth of zero gives null, and so does a string with no more
		// than nth tokens.
		if (fields.countTokens() > nth)
		{
			for (int i = 0; i < nth; i++)
				nthField = fields.nextToken();
		}
		return nthField;
	}

	public static String replaceNull(String in, String replacement)
	{
		if (in == null)
			return replacement;

		return in;
	}

	public static String[] copyTokensToArray(StringTokenizer tk)
	{
		// The array is sized from the tokens still left, and filling it uses up the tokenizer.
		String[] res = new String[tk.countTokens()];
		int i = 0;

		while (tk.hasMoreTokens())
		{
			res[i] = tk.nextToken();
			i++;
		}
		return res;
	}

	public static boolean isRequiredLength(int strlen, int reqLength)
	{
		boolean ok = false;
		if (strlen == reqLength)
			ok = true;

		return ok;
	}

	public static boolean isRequiredLength(int strlen, int minLength, int maxLength)
	{
		boolean ok = false;
		if (strlen >= minLength && strlen <= maxLength)
			ok = true;

		return ok;
	}

	/**
	 * Character.isDigit also accepts digits outside ASCII; a null or empty string is not numeric.
	 */
	public static boolean isStringNumeric(String str)
	{
		boolean isnumeric = true;

		if (str != null && str.length() > 0)
		{
			for (int i = 0; i < str.length(); i++)
			{
				if (!Character.isDigit(str.charAt(i)))
				{
					isnumeric = false;
					break;
				}
			}
		}
		else
			isnumeric = false;

		return isnumeric;
	}

	public static String[] tokenize(String str)
	{
		Vector tokens = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(str);
		while (tokenizer.hasMoreTokens())
		{
			tokens.addElement(tokenizer.nextToken());
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	public static String[] tokenize(String str, String delim)
	{
		Vector tokens = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(str, delim);
		while (tokenizer.hasMoreTokens())
		{
			tokens.addElement(tokenizer.nextToken());
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	/**
	 * With asGroup false, each character of delim splits the text. With asGroup true, only the
	 * whole delim splits it. For "123###4#5###678" and "###" the group form gives ["123", "4#5",
	 * "678"], where the other form also splits "4#5".
	 */
	public static String[] tokenize(String str, String delim, boolean asGroup)
	{
		Vector tokens = new Vector();
		StringTokenizer tokenizer = null;
		if (!asGroup) {
		tokenizer = new StringTokenizer(str, delim);
		while (tokenizer.hasMoreTokens())
			{
			tokens.addElement(tokenizer.nextToken());
			}
		}
		else {
			int fromIndex = 0;
			int loc = 0;
			int len = str.length();

			// In group mode two delimiters in a row give an empty token. A delimiter at the very
			// end gives no final empty token, because the loop stops once fromIndex reaches len.
			while (fromIndex < len) {
				loc = str.indexOf(delim, fromIndex);
				if (loc < 0) {
					tokens.addElement(str.substring(fromIndex));
					fromIndex = len;
				}
				else {
					tokens.addElement(str.substring(fromIndex, loc));
					fromIndex = loc + delim.length();
				}
			}
		}

		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	/**
	 * Counts every id built by uniqueId in this class loader, across all callers.
	 */
	static long lCount = 0;
	public static String uniqueId(String tag, int maxlen)
	{
		return uniqueId(tag, maxlen, false);
	}
	public static String uniqueId(String tag, int maxlen, boolean countonly)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("ID.");
		// Building a Count raises lCount by one, so each call makes the counter grow before its
		// value is read.
		class Count {
			public Count() {
				lCount++;
			}
		}
		Count c = new Count();
		// Without countonly, the new object's hash code is added to the counter; the int sum is
		// widened to long by the addition.
		sb.append(countonly ? lCount : (c.hashCode()+lCount));
		sb.append(".");
		if (tag != null)
			sb.append(tag + ".");
		// The current time in milliseconds is written with its digits reversed, which puts the
		// fastest-changing digits first.
		sb.append(new StringBuffer(""+System.currentTimeMillis()).reverse());
		sb.append(".");
		sb.append(System.getProperty("user.name") + ".");

		// A positive maxlen cuts the id to that many characters, which can drop the time or user
		// part; zero or less keeps it whole.
		if (maxlen > 0 && sb.length() > maxlen)
			sb.setLength(maxlen);

		return sb.toString();
	}

	public static String nextVersion(String path)
	{
		File f = null;
		int versionNumber = 1;
		String version_string = path;

		f = new File(path);

		// Tries path, then path1, path2 and so on: if "log" and "log1" exist, the result is
		// "log2".
		if (f.exists())
		{
			do
			{
				version_string = path + versionNumber;
				f = new File(version_string);
				if (f.exists())
					versionNumber++;
				else
					break;
			}
			while (true);
		}

		return version_string;
	}

	public static String nextVersion(String path, boolean leading_num)
	{
		File f = null;
		int versionNumber = 1;
		String version_string = path;

		f = new File(path);

		if (f.exists())
		{
			do
			{
				// With leading_num the number goes in front, as "1_log"; otherwise it goes after,
				// as "log1".
				if (leading_num)
					version_string = versionNumber + "_" + path;
				else
					version_string = path + versionNumber;

				f = new File(version_string);
				if (f.exists())
					versionNumber++;
				else
					break;
			}
			while (true);
		}

		return version_string;
	}

	/**
	 * The files are checked inside directory, but only the bare name is returned, such as "2_orig"
	 * when "orig" and "1_orig" exist there.
	 */
	public static String nextVersion(String directory, String orig, boolean leading_num)
	{
		File f = null;
		int versionNumber = 1;
		String version_string = orig;

		f = new File(directory + File.separator + orig);

		if (f.exists())
		{
			version_string = (leading_num ? versionNumber + "_" + orig:orig+versionNumber);

			do
			{
				f = new File(directory + File.separator + version_string);
				if (f.exists())
					versionNumber++;
				else
					break;

				version_string = (leading_num ? versionNumber +
					"_" + orig:orig+versionNumber);
			}
			while (true);
		}

		return version_string;
	}


	/**
	 * The base is cut at the first dot and extension is added exactly as given, so ("data.txt",
	 * ".txt") gives "data1.txt" when data.txt exists; the caller must pass the dot.
	 */
	public static String nextVersion(String path, String extension)
	{

		int index = path.indexOf('.');
		String base = null;
		if (index >= 0)
			base = path.substring(0, index);
		else
			base = path;

		File f = null;
		int versionNumber = 1;
		String version_string = path;

		f = new File(path);

		if (f.exists())
		{
			do
			{
				version_string = base + versionNumber + extension;
				f = new File(version_string);
				if (f.exists())
					versionNumber++;
				else
					break;
			}
			while (true);
		}

		return version_string;
	}

	// Read a sequence number file. This file contains an integer value
	// which can be sequenced upon

	public static String persistentSequenceNumber(String filename, int startValue) throws IOException
	{
		return persistentSequenceNumber(filename, startValue, -1);
	}

	/**
	 * The file holds one big-endian int at offset 0. A new file gets startValue, which is also
	 * returned. An existing file's value is raised by one, unless rollValue is not -1 and the
	 * stored value equals it; then it is reset to startValue. With start 1 and roll 9999, a stored
	 * 9999 gives 1.
	 */
	public static String persistentSequenceNumber(String filename, int startValue, int rollValue) throws IOException
	{
		int number = 0;
		File f = new File(filename);
		RandomAccessFile raf = null;

		if (f.exists())
		{
			raf = new RandomAccessFile(f, "rw");
			number = raf.readInt();
		}
		else
			number = startValue;

		if (rollValue != -1 && number == rollValue)
			number = startValue;
		else if (raf != null)
			number += 1;

		if (raf == null)
			raf = new RandomAccessFile(f, "rw");

		// Seeking back to the start overwrites the four bytes just read instead of appending after
		// them.
		raf.seek(0);
		raf.writeInt(number);
		raf.close();

		return (""+number);
	}

	/**
	 * Adds pad characters on the right up to length: ("7", 3, '0') gives "700". Input that is
	 * already long enough is returned unchanged.
	 */
	static String pad(String in, int length, char pad)
	{
		if (in.length() >= length)
			return in;
		else
		{
			StringBuffer sb = new StringBuffer(in);
			for (int i = in.length(); i < length; i++)
			{
				sb.append(pad);
			}
			return sb.toString();
		}
	}

	/**
	 * Same as pad but adds on the left, so ("7", 3, '0') gives "007".
	 */
	static String prepend(String in, int length, char pad)
	{
		if (in.length() >= length)
			return in;
		else
		{
			StringBuffer sb = new StringBuffer(in);
			for (int i = in.length(); i < length; i++)
			{
				sb.insert(0, pad);
			}
			return sb.toString();
		}
	}

	static String simpleCurrentDate()
	{
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH);
		// Calendar.MONTH counts from zero, so one is added to get the month people use.
		month++;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int year = cal.get(Calendar.YEAR);

		String year_string = ""+year;
		if (year_string.length() == 4)
			year_string = year_string.substring(2);

		// Gives year, month and day as two digits each, in YYMMDD form.
		return (""+year_string+
			(month < 10 ? "0"+month:""+month)+
			(day < 10 ? "0"+day:""+day));
	}

	public static byte[] stringArrayToBuf(String[] vals)
	{
		byte[] buf = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The writer uses the platform's default charset, and println ends each value with the
		// platform line separator.
		OutputStreamWriter osw = new OutputStreamWriter(baos);
		PrintWriter pw = new PrintWriter(osw);
		for (int i = 0; i < vals.length; i++)
		{
			pw.println(vals[i]);
		}
		// Without the flush, text still held in the writers' buffers would be missing from the
		// byte array.
		pw.flush();

		buf = baos.toByteArray();

		return buf;
	}

	public static String concat(String[] elements, char separator) {
		StringBuffer sb = new StringBuffer();
		if (elements == null)
			return null;

		// Each element, including the last, is followed by the separator, so ["a", "b"] with ','
		// gives "a,b,".
		for (int i = 0; i < elements.length; i++) {
            sb.append(elements[i]).append(separator);
		}

		return sb.toString();
	}

	/**
	 * The match is case-sensitive, and target must not be null because equals is called on it.
	 */
	public static boolean stringExists(String target, String[] nameSet)
	{
		boolean exists = false;
		if (nameSet == null)
			return false;

		for (int i = 0; i < nameSet.length; i++)
		{
			if (target.equals(nameSet[i]))
			{
				exists = true;
				if (debug)
					System.out.println("target: " + target +
						" equals " + nameSet[i]);
				break;
			}
		}
		return exists;
	}

	/**
	 * Checks if any item from one string array exists in another string array
	 */
	public static boolean intersect(String[] in, String[] patterns)
	{
		boolean exists = false;

		if (in == null || patterns == null)
			return false;

		// Uses the case-sensitive array form of stringExists, so "A" does not match "a".
		for (int i = 0; i < in.length; i++)
		{
			if (stringExists(in[i], patterns))
			{
				exists = true;
				break;
			}
		}

		return exists;
	}

	public static boolean stringExists(String target, Vector nameSet)
	{
		boolean exists = false;
		if (nameSet == null)
			return false;

		int sz = nameSet.size();
		for (int i = 0; i < sz; i++)
		{
			if (target.equals(nameSet.elementAt(i)))
			{
				exists = true;
				break;
			}
		}
		return exists;
	}

	/**
	 * Keeps the first of each set of equal strings, in their original order. The result is null,
	 * not an empty array, when the Vector is empty. Elements must be Strings, or the cast throws.
	 */
	public static String[] uniqueSet(Vector allItems)
	{
		String[] res = null;

		if (allItems == null)
			return null;

		Vector noDups = new Vector();
		int sz = allItems.size();
		String s = null;

		for (int i = 0; i < sz; i++)
		{
			s = (String)allItems.elementAt(i);
			if (!StringUtil.stringExists(s, noDups))
				noDups.addElement(s);
		}

		if (noDups.size() > 0)
		{
			res = new String[noDups.size()];
			noDups.copyInto(res);
		}

		return res;
	}

	public static void append(Vector v, String[] items)
	{
		if (v == null)
			return;

		for (int i = 0; i < items.length; i++)
		{
			v.addElement(items[i]);
		}
	}

	public static String quote(String in)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("\'").append(in).append("\'");

		return sb.toString();
	}

	public static int[] matchIndexes(String sub, String main)
	{
		int mainLen = main.length();
		int loc = -1;
		Vector v = new Vector();

		for (int i = 0; i < mainLen; )
		{
			loc = main.indexOf(sub, i);
			if (loc < 0)
				break;
			else
			{
				v.addElement(new Integer(loc));
				// Moving on by one, not by the length of sub, also finds overlapping matches: "aa"
				// in "aaa" gives [0, 1]. No match gives null.
				i = loc + 1;
			}
		}

		int[] res = null;

		if (v.size() > 0)
		{
			res = new int[v.size()];
			for (int i = 0; i < res.length; i++)
			{
				res[i] = ((Integer)v.elementAt(i)).intValue();
			}
		}

		return (res);
	}

	public static String[] normalizeXmlValues(String[] values) {
		if (values == null)
			return null;

		String[] normValues = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			normValues[i] = normalizeXmlValue(values[i]);
		}
		return normValues;
	}

	/**
	 * Each escape replaces the character with '&' and inserts the rest of the entity after it, and
	 * len grows by the inserted length. The inserted letters and ';' are never escaped again, so
	 * "a<b&c" becomes "a&lt;b&amp;c".
	 */
	public static String normalizeXmlValue(String in) {
		StringBuffer sb = new StringBuffer(in);
		int len = sb.length();

		for (int i = 0; i < len; i++) {
			char ch = sb.charAt(i);
			switch (ch) {
				case '<':
					sb.setCharAt(i, '&');
					sb.insert(i+1, "lt;");
					len += 3;
					break;
				case '>':
					sb.setCharAt(i, '&');
					sb.insert(i+1, "gt;");
					len += 3;
					break;
				case '\'':
					sb.setCharAt(i, '&');
					sb.insert(i+1, "apos;");
					len += 5;
					break;
				case '\"':
					sb.setCharAt(i, '&');
					sb.insert(i+1, "quot;");
					len += 5;
					break;
				case '&':
					sb.setCharAt(i, '&');
					sb.insert(i+1, "amp;");
					len += 4;
					break;
			}
		}
		return sb.toString();
	}

	public static boolean isBlank(String in) {
		boolean blank = true;

		// Null counts as not blank, while an empty string counts as blank.
		if (in == null)
			return false;

		int len = in.length();

		for (int i = 0; i < len; i++) {
			if (Character.isWhitespace(in.charAt(i))) {
			} else {
				blank = false;
				break;
			}
		}

		return blank;
	}

	public static void trimStrings(String[] in) {
		if (in == null)
			return;

		for (int i = 0; i < in.length; i++) {
			if (in[i] != null)
				in[i] = in[i].trim();
		}

		return;
	}

	public static String removeChar(String in, char match) {
		if (in == null)
			return null;

		StringBuffer sb = new StringBuffer();
		int len = in.length();

		for (int i = 0; i < len; i++) {
			char ch = in.charAt(i);
			if (ch == match)
				continue;
			else
				sb.append(ch);
		}

		return sb.toString();
	}

	/**
	 * Keeps only digit characters, so "a1b2" gives "12".
	 */
	public static String trimLetters(String in) {
		if (in == null)
			return null;

		StringBuffer sb = new StringBuffer();
		int len = in.length();

		for (int i = 0; i < len; i++) {
			char ch = in.charAt(i);
			if (Character.isDigit(ch))
				sb.append(ch);
		}

		return sb.toString();
	}

	public static String removeString(String template, String src, int numTimes)
	{
		int srcLen = src.length();
		String res = template;
		int index = res.indexOf(src);
		int timesDone = 0;

		while (index >= 0 && (numTimes <=0 || timesDone < numTimes))
		{
			String pre = res.substring(0, index);
			String post = res.substring(index +
						srcLen, res.length());
			res = pre + post;
			// After a removal, the search starts again at the same index, because the text before
			// it has already been checked.
			index = res.indexOf(src, index);
			timesDone++;
		}
		return res;
	}

	public static String removeLeadingChar(String in, char match) {
		if (in == null)
			return null;

		StringBuffer sb = new StringBuffer();
		int len = in.length();
		boolean skipLeading = true;

		// Only the first run of match is dropped: "00120" with '0' gives "120", and later zeros
		// stay.
		for (int i = 0; i < len; i++) {
			char ch = in.charAt(i);
			if (ch == match && skipLeading)
				continue;
			else {
				skipLeading = false;
				sb.append(ch);
			}
		}

		return sb.toString();
	}


	// testing

	public static void test()
	{
		try
		{
		// substitute all 'is'
		String result1 = StringUtil.replaceString("This is a test", "is", "XX", 0);
		System.out.println("1) " + result1);

		// substitute first 'is'
		String result2 = StringUtil.replaceString("This is a test", "is", "XX", 1);
		System.out.println("2) " + result2);

		// substitute blanks
		String result3 = StringUtil.replaceString("This is a test", " ", "< >", 0);
		System.out.println("3) " + result3);

		// substitute the whole string
		String result4 = StringUtil.replaceString("Token", "Token", "Completely replaced", 0);
		System.out.println("4) " + result4);

		System.out.println("\n");
		String testString = "An expression ( a + b * (c - (a/2)))";
		System.out.println("testString: "+testString);
		int nfound = StringUtil.countOccurences(testString, '(');
		System.out.println("Open parentheses: "+nfound);

		for (int i = 0; i < 3; i++)
			System.out.println("#"+i+": "+StringUtil.uniqueId("Sample", -1));

		// Writes test.dat in the working directory; every run carries the stored number on from
		// the last run.
		for (int i = 0; i < 10; i++)
			System.out.println("seq # "+StringUtil.persistentSequenceNumber("test.dat", 1, 9999));

		String[] tk = null;

		String testString2 = "123###4#5###678###hello###wo#rld###9";
		String delimiter2 = "###";
		System.out.println("input: "+testString2);
		System.out.println("delim: "+delimiter2);

		System.out.println("Tokenize with delimiter as single character...");
		tk = StringUtil.tokenize(testString2, delimiter2);
		for (int i = 0; i < tk.length; i++) {
			System.out.println("tok["+i+"]: "+tk[i]);
		}

		System.out.println("Tokenize with delimiter as a group...");
		tk = StringUtil.tokenize(testString2, delimiter2, true);
		for (int i = 0; i < tk.length; i++) {
			System.out.println("tok["+i+"]: "+tk[i]);
		}
		
		System.out.println("tokenize on a single token, delim as group");
		tk = StringUtil.tokenize("123", delimiter2, true);
		for (int i = 0; i < tk.length; i++) {
			System.out.println("tok["+i+"]: "+tk[i]);
		}
		
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void main(String[] args)
	{
		StringUtil.test();
	}
}
