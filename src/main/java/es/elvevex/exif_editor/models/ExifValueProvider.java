/*
 * Builds the fixed catalogue of metadata rows the editor offers, each an ExifValue that pairs a
 * tag key with a localized label and an ExifValueType. getExifValues lays the rows out in display
 * order under three HEADER rows. For each COMBO row it calls getComboValues with that row's own
 * tag key to get the options. Every option is a ComboValue that keeps an integer code as text next
 * to its label, so a choice carries both the stored code and what is shown. A Context is needed on
 * each call because every label is looked up in its string resources at that moment.
 */
package es.elvevex.exif_editor.models;

import android.content.Context;

import es.elvevex.exif_editor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExifValueProvider {
	
	/**
	 * Looks up every label through context.getString on each call and allocates new ExifValue
	 * objects and option lists every time. The labels therefore follow the resources of whichever
	 * Context is passed, and two calls never share option lists.
	 */
	public static List<ExifValue> getExifValues(final Context context) {
    	// Arrays.asList gives a fixed-size list backed by the array, so add or remove on the
    	// result throws UnsupportedOperationException while set works. Order matters: a HEADER row
    	// (key null, values null) opens each section, and the rows after it belong to that section
    	// until the next header. The location row is a COORDINATES row and also has a null key, so
    	// any lookup by key must allow for null keys. Only COMBO rows get a values list; every
    	// other row passes null.
    	return Arrays.asList(
		        // *** BASIC EXIF ***
		        new ExifValue(null, context.getString(R.string.header_general), ExifValueType.HEADER, null),
		        new ExifValue("DateTime", context.getString(R.string.tag_datetime), ExifValueType.DATE, null),
		        new ExifValue(null, context.getString(R.string.tag_location), ExifValueType.COORDINATES, null),
		        new ExifValue("Orientation", context.getString(R.string.tag_orientation), ExifValueType.COMBO, getComboValues(context, "Orientation")),
		        new ExifValue("Make", context.getString(R.string.tag_make), ExifValueType.STRING, null),
		        new ExifValue("Model", context.getString(R.string.tag_model), ExifValueType.STRING, null),
		        new ExifValue("Software", context.getString(R.string.tag_software), ExifValueType.STRING, null),
		        new ExifValue("ImageDescription", context.getString(R.string.tag_image_description), ExifValueType.STRING, null),
		        new ExifValue("Artist", context.getString(R.string.tag_artist), ExifValueType.STRING, null),
		        new ExifValue("Copyright", context.getString(R.string.tag_copyright), ExifValueType.STRING, null),

		        // *** ADVANCED ***
		        new ExifValue(null, context.getString(R.string.header_advanced), ExifValueType.HEADER, null),
		        new ExifValue("ApertureValue", context.getString(R.string.tag_aperture_value), ExifValueType.STRING, null),
		        new ExifValue("ExposureTime", context.getString(R.string.tag_exposure_time), ExifValueType.STRING, null),
		        new ExifValue("Flash", context.getString(R.string.tag_flash), ExifValueType.COMBO, getComboValues(context, "Flash")),
		        new ExifValue("FocalLength", context.getString(R.string.tag_focal_length), ExifValueType.PARTIAL, null),
		        new ExifValue("ISOSpeed", context.getString(R.string.tag_iso_speed), ExifValueType.STRING, null),
		        new ExifValue("WhiteBalance", context.getString(R.string.tag_white_balance), ExifValueType.COMBO, getComboValues(context, "WhiteBalance")),
		        new ExifValue("UserComment", context.getString(R.string.tag_user_comment), ExifValueType.STRING, null),

		        // *** PROFESIONAL ***
		        new ExifValue(null, context.getString(R.string.header_professional), ExifValueType.HEADER, null),
		        new ExifValue("XResolution", context.getString(R.string.tag_x_resolution), ExifValueType.PARTIAL, null),
		        new ExifValue("YResolution", context.getString(R.string.tag_y_resolution), ExifValueType.PARTIAL, null),
		        new ExifValue("ResolutionUnit", context.getString(R.string.tag_resolution_unit), ExifValueType.COMBO, getComboValues(context, "ResolutionUnit")),
		        
		        new ExifValue("CompressedBitsPerPixel", context.getString(R.string.tag_compressed_bits_per_pixel), ExifValueType.STRING, null),
		        new ExifValue("BrightnessValue", context.getString(R.string.tag_brightnress_value), ExifValueType.STRING, null),
		        
		        new ExifValue("MaxApertureValue", context.getString(R.string.tag_max_aperture_value), ExifValueType.PARTIAL, null),
		        new ExifValue("DigitalZoomRatio", context.getString(R.string.tag_diigital_zoom_ratio), ExifValueType.STRING, null),
		        
		        new ExifValue("MeteringMode", context.getString(R.string.tag_metering_mode), ExifValueType.COMBO, getComboValues(context, "MeteringMode")),
		        new ExifValue("ExposureProgram", context.getString(R.string.tag_exposure_program), ExifValueType.COMBO, getComboValues(context, "ExposureProgram")),
		        
		        new ExifValue("FocalLengthIn35mmFilm", context.getString(R.string.tag_focal_length_in_35mm_film), ExifValueType.STRING, null),
		        
		        new ExifValue("LensMake", context.getString(R.string.tag_lens_make), ExifValueType.STRING, null),
		        new ExifValue("LensModel", context.getString(R.string.tag_lens_model), ExifValueType.STRING, null),
		        new ExifValue("LensSerialNumber", context.getString(R.string.tag_lens_serial_number), ExifValueType.STRING, null),

		        new ExifValue("ExposureMode", context.getString(R.string.tag_exposure_mode), ExifValueType.COMBO, getComboValues(context, "ExposureMode")),
		        new ExifValue("SceneCaptureType", context.getString(R.string.tag_capture_type), ExifValueType.COMBO, getComboValues(context, "SceneCaptureType")),
		        new ExifValue("GainControl", context.getString(R.string.tag_gain_control), ExifValueType.COMBO, getComboValues(context, "GainControl")),
		        new ExifValue("Contrast", context.getString(R.string.tag_contrast), ExifValueType.COMBO, getComboValues(context, "Contrast")),
		        new ExifValue("Saturation", context.getString(R.string.tag_saturation), ExifValueType.COMBO, getComboValues(context, "Saturation")),
		        new ExifValue("Sharpness", context.getString(R.string.tag_sharpness), ExifValueType.COMBO, getComboValues(context, "Sharpness"))
		        );
    }
	
	/**
	 * Maps a combo tag key to its options. The key must match a case label exactly, because a
	 * switch on a String compares with equals and is case-sensitive. Any other key falls through
	 * to an empty list, never null, and a null comboKey would throw NullPointerException at the
	 * switch. Each branch builds an anonymous ArrayList subclass whose instance initializer runs
	 * the adds and captures context, which is declared final for that capture.
	 */
	private static List<ComboValue> getComboValues(final Context context, String comboKey) {
		switch (comboKey)
		{
		// Every list starts with code -1 paired with the shared unknown label, so the first option
		// is the fallback choice. List order is display order, not numeric order: here 6 comes
		// before 3, and 2 comes after 8.
		case "Orientation":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_orientation_undefined)));
			    add(new ComboValue(1, context.getString(R.string.tag_orientation_normal)));
			    add(new ComboValue(6, context.getString(R.string.tag_orientation_rotate_90)));
			    add(new ComboValue(3, context.getString(R.string.tag_orientation_rotate_180)));
			    add(new ComboValue(8, context.getString(R.string.tag_orientation_rotate_270)));
			    add(new ComboValue(2, context.getString(R.string.tag_orientation_flip_horizontal)));
			    add(new ComboValue(4, context.getString(R.string.tag_orientation_flip_vertical)));
			    add(new ComboValue(7, context.getString(R.string.tag_orientation_transverse)));
			    add(new ComboValue(5, context.getString(R.string.tag_orientation_transpose)));
			}};
		// The flag codes 1, 4, 6, 8, 16, 24, 32 and 64 are each offered as a separate choice. A
		// stored value that is not in this list, such as 9, has no matching ComboValue here.
		case "Flash":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(1, context.getString(R.string.tag_flash_fired)));
			    add(new ComboValue(4, context.getString(R.string.tag_flash_return_light_not_detected)));
			    add(new ComboValue(6, context.getString(R.string.tag_flash_return_light_detected)));
			    add(new ComboValue(8, context.getString(R.string.tag_flash_mode_compulsory_firing)));
			    add(new ComboValue(16, context.getString(R.string.tag_flash_mode_compulsory_suppression)));
			    add(new ComboValue(24, context.getString(R.string.tag_flash_mode_auto)));
			    add(new ComboValue(32, context.getString(R.string.tag_flash_no_flash_function)));
			    add(new ComboValue(64, context.getString(R.string.tag_flash_red_eye_supported)));
			}};
		// Only two real codes follow -1, so the list has three entries in all.
		case "WhiteBalance":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_white_balance_auto)));
			    add(new ComboValue(1, context.getString(R.string.tag_white_balance_manual)));
			}};
		// Centimeters (3) is listed before inches (2), another case where display order does not
		// follow the codes.
		case "ResolutionUnit":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(3, context.getString(R.string.tag_resolution_unit_centimeters)));
			    add(new ComboValue(2, context.getString(R.string.tag_resolution_unit_inches)));
			}};
		// Code 0 has its own label, separate from the shared -1 entry. The codes jump from 6 to
		// 255, so they are not contiguous, and with -1 the list has nine entries.
		case "MeteringMode":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_metering_mode_unknown)));
			    add(new ComboValue(1, context.getString(R.string.tag_metering_mode_average)));
			    add(new ComboValue(2, context.getString(R.string.tag_metering_mode_center_weight_average)));
			    add(new ComboValue(3, context.getString(R.string.tag_metering_mode_spot)));
			    add(new ComboValue(4, context.getString(R.string.tag_metering_mode_multispot)));
			    add(new ComboValue(5, context.getString(R.string.tag_metering_mode_pattern)));
			    add(new ComboValue(6, context.getString(R.string.tag_metering_mode_partial)));
			    add(new ComboValue(255, context.getString(R.string.tag_metering_mode_other)));
			}};
		// Codes 0 through 8 follow -1 in ascending order, ten entries in all.
		case "ExposureProgram":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_exposure_program_not_defined)));
			    add(new ComboValue(1, context.getString(R.string.tag_exposure_program_manual)));
			    add(new ComboValue(2, context.getString(R.string.tag_exposure_program_normal)));
			    add(new ComboValue(3, context.getString(R.string.tag_exposure_program_aperture_priority)));
			    add(new ComboValue(4, context.getString(R.string.tag_exposure_program_shutter_priority)));
			    add(new ComboValue(5, context.getString(R.string.tag_exposure_program_creative)));
			    add(new ComboValue(6, context.getString(R.string.tag_exposure_program_action)));
			    add(new ComboValue(7, context.getString(R.string.tag_exposure_program_portrait_mode)));
			    add(new ComboValue(8, context.getString(R.string.tag_exposure_program_landscape_mode)));
			}}; 
		// Codes 0, 1 and 2 follow -1, each with a label specific to this tag.
		case "ExposureMode":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_exposure_mode_auto)));
			    add(new ComboValue(1, context.getString(R.string.tag_exposure_mode_manual)));
			    add(new ComboValue(2, context.getString(R.string.tag_exposure_mode_auto_bracket)));
			}};
		// Codes 0 to 3 follow -1, so a value such as 4 has no option here.
		case "SceneCaptureType":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_scene_capture_type_standard)));
			    add(new ComboValue(1, context.getString(R.string.tag_scene_capture_type_landscape)));
			    add(new ComboValue(2, context.getString(R.string.tag_scene_capture_type_portrait)));
			    add(new ComboValue(3, context.getString(R.string.tag_scene_capture_type_night)));
			}};
		// Codes 0 to 4 follow -1 in ascending order, six entries in all.
		case "GainControl":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_gain_control_none)));
			    add(new ComboValue(1, context.getString(R.string.tag_gain_control_low_gain_up)));
			    add(new ComboValue(2, context.getString(R.string.tag_gain_control_high_gain_up)));
			    add(new ComboValue(3, context.getString(R.string.tag_gain_control_low_gain_down)));
			    add(new ComboValue(4, context.getString(R.string.tag_gain_control_high_gain_down)));
			}};
		// Contrast, Saturation and Sharpness each use codes 0, 1 and 2 after -1, but each has its
		// own labels, so every list is built separately.
		case "Contrast":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_contrast_normal)));
			    add(new ComboValue(1, context.getString(R.string.tag_contrast_soft)));
			    add(new ComboValue(2, context.getString(R.string.tag_contrast_hard)));
			}};
		case "Saturation":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_saturation_normal)));
			    add(new ComboValue(1, context.getString(R.string.tag_saturation_low)));
			    add(new ComboValue(2, context.getString(R.string.tag_saturation_high)));
			}};
		case "Sharpness":
			return new ArrayList<ComboValue>() {{
			    add(new ComboValue(-1, context.getString(R.string.tag_unknown)));
			    add(new ComboValue(0, context.getString(R.string.tag_sharpness_normal)));
			    add(new ComboValue(1, context.getString(R.string.tag_sharpness_soft)));
			    add(new ComboValue(2, context.getString(R.string.tag_sharpness_hard)));
			}};
		}
		
		// Reached only for a key with no case. getExifValues never passes such a key, and the
		// empty list returned here is mutable, unlike the catalogue list.
		return new ArrayList<ComboValue>();
	}
	
	// The int value is stored in field value as a String
	public static class ComboValue {
		/**
		 * Holds the code as decimal text from String.valueOf, so -1 becomes "-1" and 255 becomes
		 * "255". Comparing it with a tag value read as text therefore needs equals, not ==.
		 */
		public String value;
		
		/**
		 * The localized label shown for this option; like value, it is public and can be
		 * reassigned.
		 */
		public String name;
		
		public ComboValue(int intValue, String name)
		{
			this.value = String.valueOf(intValue);
			this.name = name;
		}
		
		/**
		 * Returning the label means that code which renders the object through toString, such as a
		 * list adapter, shows the text rather than the code. If name is null, this returns null.
		 */
		@Override
		public String toString() {
			return name;
		}
	}
}
