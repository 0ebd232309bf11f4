/*
 * Declares named int values as public static, non-final fields that are set at class
 * initialization and read directly, with no methods and with values ascending in name order.
 */
package app.resources;

public abstract class StyleIds {
	public static int Base_Theme_Weather = 2131886200;
	public static int CornerRadius_25 = 2131886371;
	public static int CornerRadius_50 = 2131886372;
	public static int CustomAlertDialog = 2131886373;
	public static int CustomBottomSheetDialogTheme = 2131886374;
	public static int CustomBottomSheetStyle = 2131886375;
	public static int FontSize_10sp = 2131886377;
	public static int FontSize_12sp = 2131886378;
	public static int FontSize_14sp = 2131886379;
	public static int FontSize_16sp = 2131886380;
	public static int FontSize_18sp = 2131886381;
	public static int SlideAnimation = 2131886495;
	public static int Theme_DisableAnimation = 2131886644;
	public static int Theme_SlideAnimWindow = 2131886723;
	public static int Theme_Translucent = 2131886724;
	public static int Theme_Weather = 2131886725;
	/**
	 * postCall_arrow_option sorts last because lowercase letters follow uppercase in
	 * character-code order, and it also holds the largest value.
	 */
	public static int postCall_arrow_option = 2131887224;
}
