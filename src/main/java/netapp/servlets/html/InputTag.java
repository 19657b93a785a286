package netapp.servlets.html;

import netapp.util.Utilities;

/**
 * Input tag - has methods to set and remove attributes specific 
 * to the tag - value, size, etc.
 * Note: everything (all tags) can have (style|id|class|dir|lang|onClick|
 * onMouseOver|onKeyDown|onKeyUp) attributes
 */
public class InputTag extends Tag
{
	public static final String TYPE_BUTTON   = "button";
	public static final String TYPE_CHECKBOX = "checkbox";
	public static final String TYPE_FILE     = "file";
	public static final String TYPE_HIDDEN   = "hidden";
	public static final String TYPE_IMAGE    = "image";
	public static final String TYPE_PASSWORD = "password";
	public static final String TYPE_RADIO    = "radio";
	public static final String TYPE_RESET    = "reset";
	public static final String TYPE_SUBMIT   = "submit";
	public static final String TYPE_TEXT     = "text";

	/**
	 * Public so callers can pass these names to getAttribute and isSet directly.
	 */
	public static final String ATTR_NAME = "name";
	public static final String ATTR_TYPE = "type";
	public static final String ATTR_VALUE = "value";
	public static final String ATTR_SIZE = "size";
	public static final String ATTR_MAXLENGTH = "maxlength";
	public static final String ATTR_ALIGN = "align";
	public static final String ATTR_SRC = "src";
	public static final String ATTR_ONCLICK = "onClick";
	public static final String ATTR_READONLY = "readonly";
	public static final String ATTR_CHECKED = "checked";
	public static final String ATTR_DISABLED = "disabled";

	/* Not much to do without at least type & name */
	private InputTag()
	{
		super("input");
	}

	/* Type is sort of required - one of:
	 * button|checkbox|file|hidden|image|password|radio|reset|submit|text
	 * &                name=<string>
	 * ( - a name means the value can be referenced elsewhere)
	 */
	public InputTag(String type, String name)
	{
		this();
		setType(type);
		setName(name);
	}
	
	/**
	 * The value is encoded, since setValue(String) passes true.
	 */
	public InputTag(String type, String name, String value)
	{
		this(type, name);
		setValue(value);
	}

	/**
	 * Set the type - from standard list
	 *
	 */
	public void setType(String s)
		{ setAttribute(ATTR_TYPE, s); }

	/**
	 * Get the type - from standard list
	 *
	 */
	public String getType()
		{ return getAttribute(ATTR_TYPE); }

	/**
	 * Set the name
	 *
	 */
	public void setName(String s)
		{ setAttribute(ATTR_NAME, s); }

	/**
	 * Get the name
	 *
	 */
	public String getName()
		{ return getAttribute(ATTR_NAME); }

	/**
	 * Set the value
	 *
	 */
	public void setValue(String s, boolean shouldEncode)
		{ setAttribute(ATTR_VALUE, s, shouldEncode); }

	/**
	 * Set the value and encode it
	 *
	 */
	public void setValue(String s)
		{ setValue(s, true); }

	/**
	 * Get the value
	 *
	 */
	public String getValue()
		{ return getAttribute(ATTR_VALUE); }

	/**
	 * Set the disabled attribute
	 *
	 */
	public void setDisabled(boolean disabled)
	{
		// In HTML a disabled attribute disables the field whatever its value, so false must remove
		// the attribute rather than set it.
		if(disabled)
		{
			setAttribute(ATTR_DISABLED);
		}
		else
		{
			removeAttribute(ATTR_DISABLED);
		}
	}

	/**
	 * Is disabled
	 *
	 */
	public boolean isDisabled()
	{
		// Tests only whether the attribute is present, matching setDisabled.
		return isSet(ATTR_DISABLED);
	}

	/**
	 * Set the checked attribute
	 *
	 */
	public void setChecked(boolean checked)
	{
		// Same rule as setDisabled: presence alone checks the box, so false removes the attribute.
		if(checked)
		{
			setAttribute(ATTR_CHECKED);
		}
		else
		{
			removeAttribute(ATTR_CHECKED);
		}
	}

	/**
	 * Is checked
	 *
	 */
	public boolean isChecked()
	{
		return isSet(ATTR_CHECKED);
	}

	/**
	 * Set the size of a field on a form
	 * See also: maxlength
	 *
	 */
	public void setSize(int size)
		{ setAttribute(ATTR_SIZE, Integer.toString(size)); }

	/*
	 * Adds the onClick attribute so that the a javascript
	 * dialog appears with the message provided, allowing
	 * the user to cancel the action.
	 */
	public void setConfirm(String msg)
	{
		// setConfirm("Delete?") gives onClick "return confirm('Delete?')". Cancelling the dialog
		// returns false, which stops the click action.
		setAttribute(ATTR_ONCLICK, new StringBuffer().append("return confirm('").append(jsEscape(msg)).append("')").toString());
	}

	/*
	 * Sets an onClick that calls a javascript checkbox confirmation function 
	 * with the specified parameter (form), confirmation message and checkbox base name.
	 */
	public void setConfirmCheckboxes(String form, String msg, String base, String plural)
	{
		// form is written without quotes, so it must be a JavaScript expression. For example, form
		// "document.f", msg "Delete", base "cb" gives "return
		// confirmCheckboxes(document.f,'Delete','cb')".
		StringBuffer s = new StringBuffer().append("return confirmCheckboxes(").append(form)
			.append(",'").append(jsEscape(msg)).append("','").append(jsEscape(base)).append("'");

		// A null or blank plural leaves out the fourth argument entirely. Otherwise it is added
		// quoted, as in ",'files')".
		if (Utilities.isNullOrBlank(plural))
			s.append(")");
		else
			s.append(",'").append(jsEscape(plural)).append("')");

		setAttribute(ATTR_ONCLICK, s.toString());
	}

	/*
	 * Puts a backslash before each backslash and apostrophe, so that the text
	 * stands whole inside a single-quoted javascript string.
	 */
	private static String jsEscape(String s)
	{
		return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'");
	}
}
