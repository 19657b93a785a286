package netapp.servlets.html;

/*
	Purpose: Frame tag 
 */
public class FrameTag extends Tag
{
	// Attribute name constants
	private static final String
		ATTR_NAME = "name";
	private static final String
		ATTR_SRC = "src";
	private static final String
		ATTR_SCROLLING = "scrolling";
	private static final String
		ATTR_NORESIZE = "noresize";

	/**
	 * Private, so every frame is created with a name.
	 */
	private FrameTag()
	{
		super("frame");
	}

	/**
	 * Create a frame with a known name
	 */
	public FrameTag(String name)
	{
		this();
		setName(name);
	}

	/**
	 * Add a name to the frame
	 */
	public void setName(String name)
	{
		setAttribute(ATTR_NAME, name);
	}
	
	public void setSource(String source)
	{
		setAttribute(ATTR_SRC, source);
	}

	public void setScrolling(String value)
	{
		// Valid values are "yes", "no", "auto"
		setAttribute(ATTR_SCROLLING, value);
	}
	
	/**
	 * Sets noresize with an empty string value. InputTag flags use the one-argument setAttribute
	 * instead.
	 */
	public void setNoResize()
	{
		setAttribute(ATTR_NORESIZE, "");
	}
	
}
