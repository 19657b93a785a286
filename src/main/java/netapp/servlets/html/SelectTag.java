package netapp.servlets.html;

/**
 * Select tag - a drop-down list of options
 */
public class SelectTag extends Tag
{
	public SelectTag(String name)
	{
		super("select");
		setAttribute("name", name);
	}

	/**
	 * Adds an option whose text is its value.
	 */
	public void addOption(String value, boolean selected)
	{
		Tag option = new Tag("option");
		option.setAttribute("value", value);
		if (selected)
			option.setAttribute("selected");
		// setAttribute encodes the value, and the text is encoded here too, so the shown text
		// matches the submitted value.
		option.add(encode(value));
		add(option);
	}
}
