package com.calnobex.commons.gui.util;

import com.calnobex.commons.util.ApplicationUtil;
import com.calnobex.commons.util.Resource;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.function.TripleFunction;
import com.calnobex.utils.SVGCreator;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageFactory {

   private static final String[] STRINGS;

   static {
      String[] strings = new String[17];
      int count = decodeStrings("", 6, 36, strings, 0);
      decodeStrings("", 7, 76, strings, count);
      STRINGS = strings;
   }

   // Splits the encoded data into chunks; every chunk after the first is prefixed by its length
   private static int decodeStrings(String data, int firstLength, int key, String[] out, int count) {
      if (data.isEmpty()) return count;
      int position = 0;
      int length = firstLength;
      while (true) {
         out[count++] = decodeChunk(data.substring(position, position + length), key);
         position += length;
         if (position >= data.length()) {
            return count;
         }
         length = data.charAt(position);
         position++;
      }
   }

   private static String decodeChunk(String chunk, int key) {
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 26;
               break;
            case 1:
               mask = 119;
               break;
            case 2:
               mask = 42;
               break;
            case 3:
               mask = 25;
               break;
            case 4:
               mask = 50;
               break;
            case 5:
               mask = 13;
               break;
            default:
               mask = 79;
               break;
         }
         chars[index] = (char) (chars[index] ^ (key ^ mask));
         index++;
      } while (index < chars.length);
      return new String(chars).intern();
   }

   public static final String SVG_ICONSET = STRINGS[3];
   public static final String RESOURCE_FOLDER = STRINGS[8];

   private static final Logger log = LoggerFactory.getLogger(ImageFactory.class);

   private static <T, K> Cache<T, K> newCache(int cacheSize) {
      return Caffeine.newBuilder().initialCapacity(cacheSize).softValues().build();
   }

   private static final Cache<String, BufferedImage> imageCache = newCache(100);
   private static final Cache<String, ImageIcon> iconCache = newCache(500);
   private static final Cache<String, ImageIcon> animatedIconCache = newCache(500);
   private static final String ICONS_FOLDER = STRINGS[15];
   private static final Set<String> reportedMissing = new HashSet<>();


   /**
    * Creates SVG image icon
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    *
    */
   public static ImageIcon createSVGImageIcon(IconPath path, IconSize preferredIconSize) {
      return createSVGImageIcon(path, preferredIconSize, IconType.NORMAL);
   }

   /**
    * Creates SVG image icon
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    * @param iconType type of icon, which affects to icon color
    *
    */
   public static ImageIcon createSVGImageIcon(IconPath path, IconSize preferredIconSize, IconType iconType) {
      return createSVGImageIcon(path, preferredIconSize.getDimension(), iconType.getColor());
   }

   /**
    * Creates SVG image icon
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    * @param preferredIconColor preferred color of resulted image
    */
   public static ImageIcon createSVGImageIcon(IconPath path, Dimension preferredIconSize, SVGColor preferredIconColor) {
      return createSVGImageIcon(path, preferredIconSize, preferredIconColor, (res, size, color) -> ImageFactory.renderSvg(res, size.width, size.height, color));
   }

   public static ImageIcon createSVGImageIcon(IconPath path, Dimension preferredIconSize, SVGColor preferredIconColor, TripleFunction<Resource, Dimension, SVGColor, Image> resourceFunc) {
      String cacheKey = path.getIconName() + "" + preferredIconSize.width + "" + preferredIconSize.height + "" + preferredIconColor;
      return iconCache.get(cacheKey, (__) -> {
         Resource resource = ImageFactory.loadResource(SVG_ICONSET, path.getIconName());
         if(resource == null) {
            log.warn(STRINGS[7], SVG_ICONSET, path.getIconName());
         }

         Image image = resourceFunc.apply(resource, preferredIconSize, preferredIconColor);
         return image != null ? new ImageIcon(image) : null;
      });
   }

   public static ImageIcon createSVGImageIcon(IconPath path, IconSize preferredIconSize, SVGColor preferredIconColor) {
      return createSVGImageIcon(path, preferredIconSize.getDimension(), preferredIconColor);
   }

   public static ImageIcon createSVGImageIconWithNoCache(IconPath path, IconSize preferredIconSize, SVGColor preferredIconColor) {
      return createSVGImageIcon(path, preferredIconSize.getDimension(), preferredIconColor, (res, size, color) -> {
         return ImageFactory.renderSvgNoCache(res, size.width, size.height, color);
      });
   }



   /**
    * Creates {@code ImageIcon} and supports animated icons
    * @param name name of image file
    * @return {@code ImageIcon} or null
    */
   @Nullable
   public static ImageIcon createAnimatedImageIcon(String name) {
      if(StringUtil.isEmpty(name)) {
         return null;
      }

      return animatedIconCache.get(name, (key) -> {
         URL url = ImageFactory.getIconUrl(key);
         return url != null ? new ImageIcon(url) : null;
      });
   }

   /**
    * Creates {@code ImageIcon} and supports animated icons
    * @param name name of image file
    * @param size preferred size of image
    * @return {@code ImageIcon} or null
    */
   @Nullable
   public static ImageIcon createAnimatedImageIcon(String name, IconSize size) {
      ImageIcon icon = createAnimatedImageIcon(name);
      if(icon != null) {
         Dimension dimension = size.getDimension();

         icon = new ImageIcon(icon.getImage().getScaledInstance(ScalingUtil.int_SC(dimension.width), ScalingUtil.int_SC(dimension.height), Image.SCALE_REPLICATE));
      }
      return icon;
   }

   /**
    * Creates {@code ImageIcon} and doesn't support animation
    * @param name name of image file without path
    * @return {@code ImageIcon} or null
    */
   @Nullable
   public static ImageIcon createImageIcon(String name)   {
      if(StringUtil.isEmpty(name)) {
         return null;
      }

      return iconCache.get(name, (key) -> {
         BufferedImage image = ImageFactory.createImage(lookupResource(key));
         return image != null ? new ImageIcon(image) : null;
      });
   }

   /**
    * Creates SVG image
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    *
    */
   @Nullable
   public static Image createSVGImage(IconPath path, IconSize preferredIconSize) {
      return createSVGImage(path, preferredIconSize.getDimension(), null);
   }

   /**
    * Creates SVG image
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    *
    */
   @Nullable
   public static Image createSVGImage(IconPath path, Dimension preferredIconSize) {
      return createSVGImage(path, preferredIconSize, null);
   }

   /**
    * Creates SVG image
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    * @param preferredIconColor preferred color of resulted image or null if loaded image must have default color
    */
   @Nullable
   public static Image createSVGImage(IconPath path, IconSize preferredIconSize, @Nullable SVGColor preferredIconColor) {
      return createSVGImage(path, preferredIconSize.getDimension(), preferredIconColor);
   }

   /**
    * Creates SVG image
    * @param path path to icon file
    * @param preferredIconSize preferred size of resulted image
    * @param preferredIconColor preferred color of resulted image or null if loaded image must have default color
    */
   @Nullable
   public static Image createSVGImage(IconPath path, Dimension preferredIconSize, @Nullable SVGColor preferredIconColor) {
      Resource resource = ImageFactory.loadResource(SVG_ICONSET, path.getIconName());
      if(resource == null) {
         log.warn(STRINGS[2],
                 SVG_ICONSET, path.getIconName());
      }

      return ImageFactory.renderSvg(resource, preferredIconSize.width, preferredIconSize.height, preferredIconColor);
   }


   private static Image renderSvg(Resource resource, int width, int height, @Nullable SVGColor color) {
      return renderSvgWith(resource, width, height, color, Resource::getInputStream);
   }


   private static Image renderSvgNoCache(Resource resource, int width, int height, @Nullable SVGColor color) {
      return renderSvgWith(resource, width, height, color, Resource::getInputStreamWithNoCache);
   }

   private static Image renderSvgWith(Resource resource, int width, int height, @Nullable SVGColor color, Function<Resource, InputStream> inputStreamFunc) {
      if(resource == null) {
         return null;
      } else {
         URL colorStylesheet = color != null ? ApplicationUtil.getResourceUrl(new String[]{
                 STRINGS[10], STRINGS[6], STRINGS[9], color.getFileName()
         }) : null;
         return SVGCreator.getImage(inputStreamFunc.apply(resource), ScalingUtil.float_SC(width), ScalingUtil.float_SC(height), colorStylesheet);
      }
   }

   /**
    * Creates {@code BufferedImage} and doesn't support animation
    * @param name name of image file
    * @return loaded {@code BufferedImage} or null, if icon load failed
    */
   @Nullable
   public static BufferedImage createImage(String name) {
      if(StringUtil.isEmpty(name)) {
         return null;
      }

      return imageCache.get(name, (key)-> {
         return ImageFactory.createImage(lookupResource(key));
      });
   }

   private static URL getIconUrl(String name) {
      return ImageFactory.class.getResource(ICONS_FOLDER + iconSet + name);
   }

   private static String iconSet = STRINGS[4];

   @Nullable
   public static BufferedImage createImage(Resource resource) {
      if(resource == null) {
         return null;
      }

      BufferedImage bufferedImage = null;

      try {
         bufferedImage = ImageIO.read(resource.getInputStream());
         if(bufferedImage != null && ScalingUtil.needScale()) {
            bufferedImage = scaleImage(bufferedImage, ScalingUtil.int_SC(bufferedImage.getWidth()), ScalingUtil.int_SC(bufferedImage.getHeight()));
         }
      } catch (IOException e) {
         log.error("", e);
      }

      return bufferedImage;
   }

   private static BufferedImage scaleImage(BufferedImage in, int width, int height) {
      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      g.drawImage(in, 0, 0, width, height, 0, 0, in.getWidth(), in.getHeight(), null);
      g.dispose();
      return image;
   }

   private static Resource lookupResource(String name) {
      return resolveResource(name);
   }

   @Nullable
   public static Resource getResource(String name) {
      if(StringUtil.isEmpty(name)) {
         return null;
      }

      return resolveResource(name);
   }

   @Nullable
   private static Resource resolveResource(String name) {
      String theme = UiUtil.getTheme();

      Resource resource = loadResource(iconSet, name);
      if (resource == null) {
         resource = loadResource(STRINGS[13], name);
         if (resource == null) {
            if(reportedMissing.add(name)){
               log.warn(STRINGS[16], name);
            }

            if (name.toLowerCase().endsWith(STRINGS[0])) {
               resource = loadResource(STRINGS[5],
                       STRINGS[14]);
               if (theme == null) {
                  return resource;
               }
            }
            if (name.toLowerCase().endsWith(STRINGS[11])) {
               resource = loadResource(STRINGS[5],
                       STRINGS[1]);
            }


         }
      }

      return resource;
   }

   private static Resource loadResource(String folder, String name) {
      return ApplicationUtil.getResource(new String[]{
                    RESOURCE_FOLDER, folder, name
            });
   }


   public static void setIconset(String iconSet) {
      ImageFactory.iconSet = iconSet;
   }

   /**
    * Globally shared empty icon
    */
   public static final ImageIcon EMPTY_ICON = createImageIcon(STRINGS[12]);
}
