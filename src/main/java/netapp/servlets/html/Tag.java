package netapp.servlets.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * An HTML element: a name, attributes in the order first set, and children
 * (tags or raw HTML text). toString gives the HTML.
 */
public class Tag
{
	/**
	 * Elements that take no children and no end tag.
	 */
	private static final String EMPTY_ELEMENTS = " input frame br ";

	private String _name;
	private Vector _attributeNames = new Vector();
	// attribute name -> HTML text of its value; a flag attribute has none
	private Hashtable _attributeHtml = new Hashtable();
	// attribute name -> value as given
	private Hashtable _attributeValues = new Hashtable();
	private Vector _children = new Vector();

	public Tag(String name)
	{
		_name = name;
	}

	/**
	 * Sets the attribute, its value HTML-encoded.
	 */
	public void setAttribute(String name, String value)
	{
		setAttribute(name, value, true);
	}

	/**
	 * Sets the attribute; an unencoded value is written as given. A null value
	 * leaves a flag attribute.
	 */
	public void setAttribute(String name, String value, boolean encode)
	{
		// Setting an attribute again keeps its first position in the output.
		if (!_attributeNames.contains(name))
			_attributeNames.addElement(name);
		// Old entries are removed first, so setting a flag drops a previous value.
		_attributeHtml.remove(name);
		_attributeValues.remove(name);
		if (value != null)
		{
			_attributeHtml.put(name, encode ? encode(value) : value);
			_attributeValues.put(name, value);
		}
	}

	/**
	 * Sets an attribute that has no value, such as checked.
	 */
	public void setAttribute(String name)
	{
		setAttribute(name, null, false);
	}

	public String getAttribute(String name)
	{
		return (String)_attributeValues.get(name);
	}

	public void removeAttribute(String name)
	{
		_attributeNames.removeElement(name);
		_attributeHtml.remove(name);
		_attributeValues.remove(name);
	}

	public boolean isSet(String name)
	{
		return _attributeNames.contains(name);
	}

	public void add(Tag child)
	{
		_children.addElement(child);
	}

	/**
	 * Adds raw HTML text.
	 */
	public void add(String html)
	{
		// The text goes out as it is. Callers must encode plain text themselves.
		_children.addElement(html);
	}

	/**
	 * Escapes the characters that are special in HTML text and attribute values.
	 */
	public static String encode(String s)
	{
		// Single quotes are not escaped. toString always wraps values in double quotes.
		StringBuffer b = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': b.append("&amp;"); break;
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '"': b.append("&quot;"); break;
				default: b.append(c);
			}
		}
		return b.toString();
	}

	public String toString()
	{
		StringBuffer b = new StringBuffer("<").append(_name);
		for (int i = 0; i < _attributeNames.size(); i++)
		{
			String name = (String)_attributeNames.elementAt(i);
			b.append(' ').append(name);
			String html = (String)_attributeHtml.get(name);
			// A flag attribute is written as its bare name, such as selected.
			if (html != null)
				b.append("=\"").append(html).append('"');
		}
		b.append('>');
		// EMPTY_ELEMENTS has spaces at both ends, so only whole names match: "b" does not match
		// "br". Such elements write no children and no end tag.
		if (EMPTY_ELEMENTS.indexOf(" " + _name + " ") >= 0)
			return b.toString();
		for (int i = 0; i < _children.size(); i++)
			b.append(_children.elementAt(i));
		return b.append("</").append(_name).append('>').toString();
	}
}
