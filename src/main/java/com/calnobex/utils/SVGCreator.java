package com.calnobex.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.batik.bridge.ExternalResourceSecurity;
import org.apache.batik.bridge.RelaxedExternalResourceSecurity;
import org.apache.batik.bridge.UserAgent;
import org.apache.batik.transcoder.SVGAbstractTranscoder;
import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.ImageTranscoder;
import org.apache.batik.util.ParsedURL;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renders SVG images with Apache Batik
 */
public final class SVGCreator {
	private static final Logger logger = LoggerFactory.getLogger(SVGCreator.class);

	private SVGCreator() {
	}

	/**
	 * @param userStylesheet stylesheet applied over the image's own styles, or null
	 * @return the image at the given size, or null where the SVG can't be read
	 */
	@Nullable
	public static Image getImage(InputStream input, float width, float height, @Nullable URL userStylesheet) {
		BufferedImageTranscoder transcoder = new BufferedImageTranscoder();
		transcoder.addTranscodingHint(SVGAbstractTranscoder.KEY_WIDTH, width);
		transcoder.addTranscodingHint(SVGAbstractTranscoder.KEY_HEIGHT, height);
		if (userStylesheet != null) {
			transcoder.addTranscodingHint(SVGAbstractTranscoder.KEY_USER_STYLESHEET_URI, userStylesheet.toString());
		}
		try (InputStream in = input) {
			transcoder.transcode(new TranscoderInput(in), null);
		} catch (TranscoderException | IOException e) {
			logger.error("Cannot render SVG image", e);
			return null;
		}
		return transcoder.image;
	}

	private static class BufferedImageTranscoder extends ImageTranscoder {
		private BufferedImage image;

		/**
		 * The image is read from a stream, which has no location to check the user stylesheet's against
		 */
		@Override
		protected UserAgent createUserAgent() {
			return new SVGAbstractTranscoderUserAgent() {
				@Override
				public ExternalResourceSecurity getExternalResourceSecurity(ParsedURL resourceURL, ParsedURL docURL) {
					return new RelaxedExternalResourceSecurity(resourceURL, docURL);
				}
			};
		}

		@Override
		public BufferedImage createImage(int width, int height) {
			return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}

		@Override
		public void writeImage(BufferedImage image, TranscoderOutput output) {
			this.image = image;
		}
	}
}
