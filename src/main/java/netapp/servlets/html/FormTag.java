/*
 * Builds an HTML form element whose attributes are stored through Tag's setAttribute, and adds
 * hidden input fields as child InputTags via add. Public constructors require an action and
 * default the method to POST.
 */
package netapp.servlets.html;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Form tag
 */
public class FormTag extends Tag
{
	public static final String
		DEFAULT_ENCODING = "application/x-www-form-urlencoded";
	public static final String
		MULTIPART_ENCODING = "multipart/form-data";
	public static final String
		GET_METHOD = "GET";
	public static final String
		POST_METHOD = "POST";

	private static final String
		ATTR_NAME = "name";
	private static final String
		ATTR_ACTION = "action";
	private static final String
		ATTR_METHOD = "method";
	private static final String
		ATTR_ENCTYPE = "enctype";
	private static final String
		ATTR_ONSUBMIT = "onSubmit";

	/**
	 * Private so every form is built with an action and a method.
	 */
	private FormTag()
	{
		super("form");
	}

	/* Uses the POST method by default */
	public FormTag(String action)
	{
		this(action, POST_METHOD);
	}

	public FormTag(String action, String method)
	{
		this();
		setAction(action);
		setMethod(method);
	}
	
	public void setName(String name)
	{
		setAttribute(ATTR_NAME, name);
	}

	public void setAction(String action)
	{
		setAttribute(ATTR_ACTION, action);
	}

	public void setMethod(String method)
	{
		setAttribute(ATTR_METHOD, method);
	}

	public void setEncoding(String encoding)
	{
		setAttribute(ATTR_ENCTYPE, encoding);
	}

	public void addHidden(String name, String value, boolean shouldEncode)
	{
		InputTag i = new InputTag(InputTag.TYPE_HIDDEN, name);
		i.setValue(value, shouldEncode);
		add(i);
	}

	public void addHidden(String name, String value)
	{
		addHidden(name, value, true);
	}

	/**
	 * Adds one hidden field per entry with its value encoded; keys and values must be Strings or
	 * the casts throw ClassCastException, and field order follows the Hashtable's enumeration, not
	 * insertion order.
	 */
	public void addHidden(Hashtable h)
	{
		Enumeration en = h.keys();
		while(en.hasMoreElements())
		{
			String key = (String)en.nextElement();
			addHidden(key, (String)h.get(key));
		}
	}
	
	public void setOnSubmit(String function)
	{
		setAttribute(ATTR_ONSUBMIT, function);
	}
}
