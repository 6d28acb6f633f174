package com.zenteno.inventoryvisualenhancer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryVisualEnhancer {
	/**
	 * Also names the logger, so every log line carries this id.
	 */
	public static final String MOD_ID = "inventoryvisualenhancer";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
