import org.eclipse.osgi.util.NLS;

/**
 * The messages class of NLS's javadoc, with a main that prints its fields.
 */
public class Messages {
	public static String OpenFile;
	public static String CloseFile;

	static {
		// Fills the public static fields from the Messages bundle before main reads them.
		NLS.initializeMessages("Messages", Messages.class);
	}

	public static void main(String[] args) {
		System.out.println(OpenFile);
		System.out.println(CloseFile);
	}
}
