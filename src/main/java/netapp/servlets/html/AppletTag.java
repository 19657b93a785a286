package netapp.servlets.html;

/**
 * HTML Applet tag - has methods to set attributes specific 
 * to the tag - name, code, size, etc.
 */
public class AppletTag extends Tag
{
	public AppletTag()
	{
		super("applet");
	}

	/**
	 * The tag name is set after the base constructor creates the "applet" element.
	 */
	public AppletTag(String name)
	{
		this();
		setName(name);
	}

	public void setName(String s)
		{ setAttribute("name", s); }

	public void setCodebase(String s)
		{ setAttribute("codebase", s); }

	public void setCode(String s)
		{ setAttribute("code", s); }

	public void setArchive(String s)
		{ setAttribute("archive", s); }

	public void setWidth(String s)
		{ setAttribute("width", s); }

	public void setHeight(String s)
		{ setAttribute("height", s); }

	/**
	 * Uses the one-argument setAttribute, so no value is given for mayscript.
	 */
	public void setMayscript()
		{ setAttribute("mayscript"); }

}
