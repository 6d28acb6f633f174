/*
 * Adds overlays to each drawn slot by injecting at the tail of method_2385 on class_465. The hook
 * reads the shared config from InventoryVisualEnhancerClient and calls up to three private
 * painters in a fixed order: rarity border, stack-fill indicator, then enchantment animation. Each
 * painter draws flat rectangles with method_25294 in 16x16 slot coordinates. The painters use
 * System.currentTimeMillis for animation, so their output changes from frame to frame without any
 * stored state.
 */
package com.zenteno.inventoryvisualenhancer.mixin;

import com.zenteno.inventoryvisualenhancer.InventoryVisualEnhancerClient;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public class HandledScreenMixin {

    @Inject(method = "method_2385", at = @At("TAIL"))
    private void onDrawSlot(class_332 context, class_1735 slot, CallbackInfo ci) {
        // Returning when config is null skips all drawing until onInitializeClient has loaded it;
        // when method_7681 is false, nothing is drawn either.
        if (slot == null || !slot.method_7681() || InventoryVisualEnhancerClient.config == null) return;

        class_1799 stack = slot.method_7677();
        int x = slot.field_7873;
        int y = slot.field_7872;

        // method_22903 here is paired with method_22909 at the end, so the method_46416 shift of
        // 300 on the third axis applies only to these overlays.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0, 0, 300);
        
        if (InventoryVisualEnhancerClient.config.enableRarityGlow) {
            drawRarityGlow(context, stack, x, y);
        }
        if (InventoryVisualEnhancerClient.config.enableStackRings) {
            drawStackProgressRing(context, stack, x, y);
        }
        // Both the config flag and method_7958 on the stack must be true.
        if (InventoryVisualEnhancerClient.config.enableEnchantedAnimations && stack.method_7958()) {
            drawEnchantmentEffect(context, x, y);
        }
        context.method_51448().method_22909();
    }

    private void drawRarityGlow(class_332 context, class_1799 stack, int x, int y) {
        class_1814 rarity = stack.method_7932();
        
        // Get color from rarity style
        int color = rarity.method_58413().method_532() != null 
            ? rarity.method_58413().method_532()
            : 0xFFFFFF;
            
        // glowIntensity is scaled to the alpha byte, so 0.5 rounds to 128 and gives 0x80 in the
        // top byte; the mask keeps only the RGB bits of the rarity color.
        float alpha = InventoryVisualEnhancerClient.config.glowIntensity;
        int argb = (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
        
        // These four 1-pixel strips frame the 16x16 area from x-1 to x+17; the top and bottom
        // strips span the full width, so they also cover the corners.
        context.method_25294(x - 1, y - 1, x + 17, y, argb);
        context.method_25294(x - 1, y + 16, x + 17, y + 17, argb);
        context.method_25294(x - 1, y, x, y + 16, argb);
        context.method_25294(x + 16, y, x + 17, y + 16, argb);
    }

    private void drawStackProgressRing(class_332 context, class_1799 stack, int x, int y) {
        if (!stack.method_7946()) return;
        
        int count = stack.method_7947();
        int max = stack.method_7914();
        // A max of 1 or less is skipped, which also avoids dividing by zero below.
        if (max <= 1) return;

        float progress = (float) count / max;
        long time = System.currentTimeMillis();
        int color;
        
        // Pulsing effect when full
        if (count >= max) {
            // The sine keeps pulse between 0.6 and 1.0, so the alpha byte moves between 153 and
            // 255.
            float pulse = (float) (Math.sin(time / 200.0) * 0.2 + 0.8);
            color = (Math.round(pulse * 255) << 24) | 0x55FF55;
        } else {
            color = 0xAAFF5555; // Semi-transparent light red
        }
        
        String style = InventoryVisualEnhancerClient.config.ringStyle;
        // equalsIgnoreCase is called on the literal, so a null or unknown style falls through to
        // the RING branch.
        if ("BAR".equalsIgnoreCase(style)) {
            // Simple progress bar at bottom
            int width = Math.round(progress * 16);
            context.method_25294(x, y + 15, x + width, y + 16, color);
        } else if ("CORNER".equalsIgnoreCase(style)) {
            // Corner indicator
            int size = Math.round(progress * 8);
            for (int i = 0; i < size; i++) {
                // Column i has height size-i, which makes a staircase in the bottom-right corner;
                // a size of 4 gives columns 4, 3, 2 and 1 pixels tall.
                context.method_25294(x + 15 - i, y + 16 - (size - i), x + 16 - i, y + 16, color);
            }
        } else {
            // Default RING style: perimeter border progress
            int totalPerimeter = 64;
            // 64 is four 16-pixel edges traced clockwise; for example, 48 of 64 items gives 48,
            // which fills the top, right and bottom edges, and leaves the left edge empty.
            int currentLength = Math.round(progress * totalPerimeter);
            
            // Top edge
            int topLen = Math.min(currentLength, 16);
            if (topLen > 0) context.method_25294(x, y, x + topLen, y + 1, color);
            
            // Right edge
            int rightLen = Math.min(Math.max(0, currentLength - 16), 16);
            if (rightLen > 0) context.method_25294(x + 15, y, x + 16, y + rightLen, color);
            
            // Bottom edge (right to left)
            int bottomLen = Math.min(Math.max(0, currentLength - 32), 16);
            if (bottomLen > 0) context.method_25294(x + 16 - bottomLen, y + 15, x + 16, y + 16, color);
            
            // Left edge (bottom to top)
            int leftLen = Math.min(Math.max(0, currentLength - 48), 16);
            if (leftLen > 0) context.method_25294(x, y + 16 - leftLen, x + 1, y + 16, color);
        }
    }

    private void drawEnchantmentEffect(class_332 context, int x, int y) {
        long time = System.currentTimeMillis();
        // Purple 'glint' that slides across the item
        float speed = 0.05f;
        // time % 2000 times 0.05 stays within 0 to 99.95, so offset sweeps from 0 to just under 1
        // every two seconds.
        float offset = (time % 2000 * speed) % 100 / 100f;
        
        int glintColor = (Math.round(0.15f * 255) << 24) | 0xAA00FF;
        
        int lineX = (int) (offset * 16);
        context.method_25294(x + lineX, y, x + lineX + 1, y + 16, glintColor);
        // The second line runs 4 pixels behind the first and wraps within the slot with % 16.
        context.method_25294(x + (lineX + 4) % 16, y, x + (lineX + 4) % 16 + 1, y + 16, glintColor);

        // Subtle swirling sparkle effect
        for (int i = 0; i < 4; i++) {
             // Four sparkles sit 90 degrees apart and orbit the slot centre at a radius between 4
             // and 8, clamped into the slot.
             double angle = (time / 500.0) + (i * Math.PI / 2.0);
             double radius = 6.0 + Math.sin(time / 300.0) * 2.0;
             int sparkleX = 8 + (int)(Math.cos(angle) * radius);
             int sparkleY = 8 + (int)(Math.sin(angle) * radius);
             
             sparkleX = Math.clamp(sparkleX, 0, 15);
             sparkleY = Math.clamp(sparkleY, 0, 15);
             
             // Alpha runs from 1 to 255, and each sparkle is phase-shifted by 250 ms.
             int alpha = (int)(Math.sin((time + i * 250) / 150.0) * 127 + 128);
             int sparkleColor = (alpha << 24) | 0xFFFFFF;
             
             context.method_25294(x + sparkleX, y + sparkleY, x + sparkleX + 1, y + sparkleY + 1, sparkleColor);
        }
    }
}
