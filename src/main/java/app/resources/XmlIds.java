/*
 * Holds five named int values as public static, non-final fields, ascending in name order, with no
 * methods.
 */
package app.resources;

public abstract class XmlIds {
	public static int backup_rules = 2132017152;
	public static int data_extraction_rules = 2132017153;
	public static int network_security_config = 2132017155;
	public static int remote_config_defaults = 2132017156;
	public static int weather_widget_provider = 2132017157;
}
