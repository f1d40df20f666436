// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// Reads VMAP and VAST XML (element local names, any namespace prefix) into the vmap/vast data holders.
package com.brightcove.iabparser;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.Companion;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.Impression;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.MediaFile;
import com.brightcove.iabparser.vast.Texts;
import com.brightcove.iabparser.vast.Tracking;
import com.brightcove.iabparser.vast.VAST;
import com.brightcove.iabparser.vast.VideoClick;
import com.brightcove.iabparser.vast.VideoClicks;
import com.brightcove.iabparser.vmap.AdBreak;
import com.brightcove.iabparser.vmap.AdSource;
import com.brightcove.iabparser.vmap.VASTAdData;
import com.brightcove.iabparser.vmap.VASTData;
import com.brightcove.iabparser.vmap.VMAP;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public final class IABParser {
    private static Element parseRoot(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        return doc.getDocumentElement();
    }

    public static VMAP parseVMAP(String xml) throws Exception {
        Element root = parseRoot(xml);
        if (!"VMAP".equals(name(root))) {
            throw new IllegalArgumentException("not a VMAP document: <" + name(root) + ">");
        }
        List<AdBreak> breaks = new ArrayList<>();
        for (Element e : children(root, "AdBreak")) {
            breaks.add(adBreak(e));
        }
        return new VMAP(attr(root, "version"), breaks);
    }

    private static AdBreak adBreak(Element e) {
        String offset = attr(e, "timeOffset");
        AdBreak.OffsetType type;
        long offsetUs;
        String o = offset == null ? "" : offset.trim();
        if (o.equalsIgnoreCase("start")) {
            type = AdBreak.OffsetType.START;
            offsetUs = 0L;
        } else if (o.equalsIgnoreCase("end")) {
            type = AdBreak.OffsetType.END;
            offsetUs = Long.MAX_VALUE;
        } else if (o.endsWith("%")) {
            type = AdBreak.OffsetType.PERCENTAGE;
            offsetUs = Math.round(Double.parseDouble(o.substring(0, o.length() - 1)));
        } else if (o.startsWith("#")) {
            type = AdBreak.OffsetType.POSITION;
            offsetUs = Long.parseLong(o.substring(1));
        } else {
            type = AdBreak.OffsetType.TIME;
            long ms = Texts.parseTimeMs(o);
            if (ms < 0) {
                throw new IllegalArgumentException("bad timeOffset: " + offset);
            }
            offsetUs = ms * 1000L;
        }
        AdSource source = null;
        Element s = child(e, "AdSource");
        if (s != null) {
            Element data = child(s, "VASTData");
            Element adData = child(s, "VASTAdData");
            Element tag = child(s, "AdTagURI");
            VAST fromData = data == null || child(data, "VAST") == null ? null : vast(child(data, "VAST"));
            VAST fromAdData = adData == null || child(adData, "VAST") == null ? null : vast(child(adData, "VAST"));
            source = new AdSource(attr(s, "id"),
                    data == null ? null : new VASTData(fromData),
                    adData == null ? null : new VASTAdData(fromAdData),
                    tag == null ? null : text(tag));
        }
        long durationMs = 0L;
        VAST vast = source == null ? null
                : source.getVASTData() != null ? source.getVASTData().getVAST()
                : source.getVASTAdData() != null ? source.getVASTAdData().getVAST() : null;
        if (vast != null) {
            for (Ad ad : vast.getAdList()) {
                if (ad.getInLine() != null && ad.getInLine().getCreatives() != null) {
                    for (Creative c : ad.getInLine().getCreatives()) {
                        if (c.getLinear() != null && c.getLinear().getDurationMs() > 0) {
                            durationMs += c.getLinear().getDurationMs();
                        }
                    }
                }
            }
        }
        return new AdBreak(attr(e, "breakId"), attr(e, "breakType"), offset, type, offsetUs, durationMs * 1000L, source);
    }

    private static VAST vast(Element root) {
        List<Ad> ads = new ArrayList<>();
        for (Element a : children(root, "Ad")) {
            Element inLine = child(a, "InLine");
            Element wrapper = child(a, "Wrapper");
            ads.add(new Ad(attr(a, "id"), attr(a, "sequence"),
                    inLine == null ? null : inLine(inLine),
                    wrapper == null || child(wrapper, "VASTAdTagURI") == null ? null : text(child(wrapper, "VASTAdTagURI"))));
        }
        return new VAST(attr(root, "version"), ads);
    }

    private static InLine inLine(Element e) {
        List<Impression> impressions = new ArrayList<>();
        for (Element i : children(e, "Impression")) {
            impressions.add(new Impression(attr(i, "id"), text(i)));
        }
        List<Creative> creatives = null;
        Element cs = child(e, "Creatives");
        if (cs != null) {
            creatives = new ArrayList<>();
            for (Element c : children(cs, "Creative")) {
                creatives.add(creative(c));
            }
        }
        return new InLine(childText(e, "AdSystem"), childText(e, "AdTitle"), childText(e, "Error"), impressions, creatives);
    }

    private static Creative creative(Element c) {
        Linear linear = null;
        Element l = child(c, "Linear");
        if (l != null) {
            VideoClicks clicks = null;
            Element vc = child(l, "VideoClicks");
            if (vc != null) {
                Element through = child(vc, "ClickThrough");
                clicks = new VideoClicks(through == null ? null : new VideoClick(attr(through, "id"), text(through)),
                        clicks(vc, "ClickTracking"), clicks(vc, "CustomClick"));
            }
            List<MediaFile> files = new ArrayList<>();
            Element mfs = child(l, "MediaFiles");
            if (mfs != null) {
                for (Element m : children(mfs, "MediaFile")) {
                    files.add(new MediaFile(attr(m, "type"), attr(m, "delivery"), intAttr(m, "width"), intAttr(m, "height"), text(m)));
                }
            }
            linear = new Linear(childText(l, "Duration"), attr(l, "skipoffset"), tracking(l), clicks, files);
        }
        List<Companion> companions = new ArrayList<>();
        Element ca = child(c, "CompanionAds");
        if (ca != null) {
            for (Element m : children(ca, "Companion")) {
                companions.add(new Companion(attr(m, "id"), intAttr(m, "width"), intAttr(m, "height"),
                        childText(m, "StaticResource"), tracking(m), childText(m, "CompanionClickThrough")));
            }
        }
        return new Creative(attr(c, "id"), attr(c, "AdID") != null ? attr(c, "AdID") : attr(c, "adId"),
                attr(c, "sequence"), linear, companions);
    }

    private static List<Tracking> tracking(Element parent) {
        List<Tracking> list = new ArrayList<>();
        Element te = child(parent, "TrackingEvents");
        if (te != null) {
            for (Element t : children(te, "Tracking")) {
                list.add(new Tracking(attr(t, "event"), attr(t, "offset"), text(t)));
            }
        }
        return list;
    }

    private static List<VideoClick> clicks(Element parent, String tag) {
        List<VideoClick> list = new ArrayList<>();
        for (Element t : children(parent, tag)) {
            list.add(new VideoClick(attr(t, "id"), text(t)));
        }
        return list;
    }

    // ---- DOM helpers

    private static String name(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    private static List<Element> children(Element parent, String localName) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && localName.equals(name(n))) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static Element child(Element parent, String localName) {
        List<Element> list = children(parent, localName);
        return list.isEmpty() ? null : list.get(0);
    }

    private static String text(Element e) {
        String t = e.getTextContent();
        return t == null ? null : t.trim();
    }

    private static String childText(Element parent, String localName) {
        Element c = child(parent, localName);
        return c == null ? null : text(c);
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    private static int intAttr(Element e, String name) {
        try {
            return e.hasAttribute(name) ? Integer.parseInt(e.getAttribute(name).trim()) : 0;
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
